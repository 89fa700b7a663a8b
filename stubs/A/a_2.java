// Stands in for Compose runtime's ComposableLambdaImpl.
package A;

public final class a_2 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public a_2(int key, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
    }

    public void g(Object block) {
        this.block = block;
    }
}
