// Stand-in for com.hjq.shape.view.ShapeTextView (TextView with a shape background).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        // Shape attributes ignored; no shape background.
        super(context, attrs);
    }
}
