// Stand-in for androidx.media3 MediaSessionService listener.
package session;

public final class SessionConnector {
    public final Service service;

    public SessionConnector(Service service) {
        this.service = service;
    }

    public interface ControllerCallback {
        void onRelease(SessionContext.ControllerEntry controller);
    }

    public static final class Service {
        public final Notifier notifier;

        public Service(Notifier notifier) {
            this.notifier = notifier;
        }
    }

    public static final class Notifier {
        private final Runnable onRefresh;

        public Notifier(Runnable onRefresh) {
            this.onRefresh = onRefresh;
        }

        public void refresh() {
            onRefresh.run();
        }
    }
}
