// Stand-in for the media3 lambda that hands a built controller to its future (kind 0).
package session;

public final class SessionRunnable implements Runnable {
    private final MediaControllerFuture future;
    private final Object controller;

    public SessionRunnable(MediaControllerFuture future, int kind, Object controller) {
        this.future = future;
        this.controller = controller;
    }

    @Override
    public void run() {
        future.setController(controller);
    }
}
