// Stand-in for androidx.media3 ListenerSet.
package T0;

public class t_2 {
    /** Event: d = invoke on one listener. */
    public interface a_2 {
        void d(Object listener);
    }
}
