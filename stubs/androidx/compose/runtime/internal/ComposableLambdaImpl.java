// Stands in for Compose runtime's ComposableLambdaImpl.
package androidx.compose.runtime.internal;

public final class ComposableLambdaImpl {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambdaImpl(int key, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
    }

    /**
     * Only stores the block here; Compose also invalidates its readers when the block changes.
     */
    public void update(Object block) {
        this.block = block;
    }
}
