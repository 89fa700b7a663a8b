/*
 * Forwards any click on the child to parent.performClick. The parent's own click listener, which
 * must be set, does the actual work.
 */
package listener;

import android.view.View;
import android.view.ViewGroup;

/** Hands a click on a page-state child to its parent, whose click runs the page's reload. */
public final class ChildClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewGroup parent;

    public ChildClickListener(int kind, ViewGroup parent) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.performClick();
    }
}
