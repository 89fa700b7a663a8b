// Stand-in for SmartRefreshLayout's simple.SimpleBoundaryDecider (canRefresh / canLoadMore).
package com.scwang.smart.refresh.layout.simple;

import android.view.View;

public class SimpleBoundaryDecider {
    /** Allows loading more while the content does not fill the view. */
    public boolean mEnableLoadMoreWhenContentNotFull;

    public boolean canRefresh(View content) {
        return !content.canScrollVertically(-1);
    }

    public boolean canLoadMore(View content) {
        return !content.canScrollVertically(1) && (mEnableLoadMoreWhenContentNotFull || content.canScrollVertically(-1));
    }
}
