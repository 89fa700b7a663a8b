// Stand-in for SmartRefreshLayout's api.RefreshContent.
package api;

import android.animation.ValueAnimator;

public interface NestedScrollCallback {
    ValueAnimator.AnimatorUpdateListener tryScroll(int offset);
}
