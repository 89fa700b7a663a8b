// Stand-in for SmartRefreshLayout's simple.SimpleBoundaryDecider (canRefresh / canLoadMore).
package component;

import android.view.View;

public class ScrollTracker {
    /** Allows loading more while the content does not fill the view. */
    public boolean enabled;

    public boolean canScrollUp(View content) {
        return !content.canScrollVertically(-1);
    }

    public boolean canScrollDown(View content) {
        return !content.canScrollVertically(1) && (enabled || content.canScrollVertically(-1));
    }
}
