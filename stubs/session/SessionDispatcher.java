// Stand-in for androidx.media3 MediaSessionStub.
package session;

public final class SessionDispatcher {
    public interface SessionTask {
        Object onRender(SessionHandler handler, SessionContext.ControllerEntry controller, int sequence);
    }
}
