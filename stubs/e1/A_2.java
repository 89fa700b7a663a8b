// Stand-in for an androidx.media3 exoplayer source class whose y() runs the action it was given.
package e1;

public class A_2 {
    private final Runnable action;

    public A_2(Runnable action) {
        this.action = action;
    }

    public void y() {
        action.run();
    }
}
