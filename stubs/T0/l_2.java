// Stand-in for androidx.media3 util.Consumer.
package T0;

public interface l_2 {
    void b(Object value);
}
