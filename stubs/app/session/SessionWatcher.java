// Stand-in for a library watcher flagged as expired by its timer.
package app.session;

public final class SessionWatcher {
    public volatile boolean expired;

    public static final class Ticker {
        public final SessionWatcher outer;

        public Ticker(SessionWatcher outer) {
            this.outer = outer;
        }
    }
}
