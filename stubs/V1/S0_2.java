// Stand-in for androidx.media3 session MediaControllerStub.
package V1;

public class S0_2 {
    /** ControllerTask: f = run on the controller. */
    public interface a_2 {
        void f(D0_2 controller);
    }
}
