// Stand-in for androidx.glance.EmittableWithChildren (its children and their text).
package androidx.glance;

import java.util.ArrayList;

public abstract class EmittableWithChildren implements Emittable {
    public final ArrayList children = new ArrayList();
    public final int maxDepth;

    /**
     * The stub ignores resetsDepthForChildren, whereas Glance keeps it.
     */
    public EmittableWithChildren(int maxDepth, int defaultsMask, boolean resetsDepthForChildren) {
        this.maxDepth = maxDepth;
    }

    public final String childrenToString() {
        StringBuilder text = new StringBuilder();
        for (Object child : children) {
            text.append(text.length() == 0 ? "  " : ",\n  ").append(child);
        }
        return text.toString();
    }
}
