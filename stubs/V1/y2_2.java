// Stand-in for an androidx.media3 session class whose c() runs the action it was given.
package V1;

public class y2_2 {
    private final Runnable action;

    public y2_2(Runnable action) {
        this.action = action;
    }

    public void c() {
        action.run();
    }
}
