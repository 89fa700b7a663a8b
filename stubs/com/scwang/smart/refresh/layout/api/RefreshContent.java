// Stand-in for SmartRefreshLayout's api.RefreshContent.
package com.scwang.smart.refresh.layout.api;

import android.animation.ValueAnimator;

public interface RefreshContent {
    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);
}
