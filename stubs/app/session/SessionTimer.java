// Stand-in for a library timer that counts elapsed time for its task.
package app.session;

public final class SessionTimer {
    public final Object task;
    public long elapsed;

    public SessionTimer(Object task) {
        this.task = task;
    }
}
