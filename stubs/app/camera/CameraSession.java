// Stand-in for a camera library session whose listener is told when the camera closes.
package app.camera;

public final class CameraSession {
    public interface Listener {
        void notifyClosed();
    }
}
