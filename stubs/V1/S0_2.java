// Stand-in for androidx.media3 session MediaControllerStub.
package V1;

public class S0_2 {
    public interface a_2 {
        void f(D0_2 controller);
    }
}
