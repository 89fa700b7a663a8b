// Stand-in for androidx.media3 session MediaControllerStub.
package V1;

import androidx.media3.session.MediaControllerImplBase;

public class S0_2 {
    public interface a_2 {
        void f(MediaControllerImplBase controller);
    }
}
