// Stand-in for com.google.android.flexbox.FlexboxLayout (its children in one row).
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike Flexbox, this stub ignores flex attributes and never wraps, so the children stay in one
 * row.
 */
public class FlexboxLayout extends LinearLayout {
    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
