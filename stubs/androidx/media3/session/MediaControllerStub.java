// Stand-in for androidx.media3 session MediaControllerStub.
package androidx.media3.session;

public class MediaControllerStub {
    public interface ControllerTask {
        void run(MediaControllerImplBase controller);
    }
}
