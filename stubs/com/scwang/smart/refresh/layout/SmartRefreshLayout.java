// Stand-in for com.scwang.smart.refresh.layout.SmartRefreshLayout (holds its content view).
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout with no pull gestures.
 */
public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
