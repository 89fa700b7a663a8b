// Stand-in for androidx.glance.EmittableWithChildren (c the children, d their text).
package z0;

import java.util.ArrayList;

public abstract class n_2 implements i {
    public final ArrayList c = new ArrayList();
    public final int maxDepth;

    public n_2(int maxDepth, int defaults, boolean marker) {
        this.maxDepth = maxDepth;
    }

    public final String d() {
        StringBuilder text = new StringBuilder();
        for (Object child : c) {
            text.append(text.length() == 0 ? "  " : ",\n  ").append(child);
        }
        return text.toString();
    }
}
