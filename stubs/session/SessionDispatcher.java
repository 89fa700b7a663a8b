// Stand-in for androidx.media3 MediaSessionStub.
package session;

import androidx.media3.session.PlayerWrapper;

public final class SessionDispatcher {
    public final SessionHandler session;
    public final ConnectedControllers<Object> controllers = new ConnectedControllers<>();

    public SessionDispatcher(SessionHandler session) {
        this.session = session;
    }

    /** A task that runs the call on the session's player. */
    public static SessionTask toSessionTask(app.media.internal.ValueConsumer call) {
        return (handler, controller, sequence) -> {
            call.accept(handler.playerWrapper);
            return com.google.common.util.concurrent.Futures.immediateFuture(null);
        };
    }

    /** Runs the task when the player allows the command. */
    public void dispatchTask(SessionContext.ControllerEntry controller, int sequence, int command, SessionTask task) {
        if (session.playerWrapper.isCommandAvailable(command)) {
            task.onRender(session, controller, sequence);
        }
    }

    /** Runs a library task for the controller; the follow-up task is kept by the real session only. */
    public static Object V0(SessionHandler session, SessionContext.ControllerEntry controller, int sequence, SessionTask task, V1.e0_2 followUp) {
        return task.onRender(session, controller, sequence);
    }

    public interface ControllerPlayerTask {
        void run(PlayerWrapper player, SessionContext.ControllerEntry controller);
    }

    public interface MediaItemsWithStartPositionPlayerTask {
        void f(PlayerWrapper player, SessionContext.MediaItemsWithStartPosition items);
    }

    public interface SessionTask {
        Object onRender(SessionHandler handler, SessionContext.ControllerEntry controller, int sequence);
    }
}
