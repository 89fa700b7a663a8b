// Stand-in for androidx.media3 MediaSessionStub.
package session;

public final class SessionDispatcher {
    /** Runs a library task for the controller; the follow-up task is kept by the real session only. */
    public static Object V0(SessionHandler session, SessionContext.ControllerEntry controller, int sequence, SessionTask task, V1.e0_2 followUp) {
        return task.onRender(session, controller, sequence);
    }

    public interface ControllerPlayerTask {
        void run(V1.w2_2 player, SessionContext.ControllerEntry controller);
    }

    public interface SessionTask {
        Object onRender(SessionHandler handler, SessionContext.ControllerEntry controller, int sequence);
    }
}
