// Stand-in for com.hjq.shape.layout.ShapeLinearLayout (LinearLayout with a shape background).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeLinearLayout extends android.widget.LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        // Shape attributes ignored; no shape background.
        super(context, attrs);
    }
}
