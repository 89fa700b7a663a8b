// Stand-in for com.hjq.shape.view.ShapeEditText (EditText with a shape background).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeEditText extends android.widget.EditText {
    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        // Shape attributes ignored; no shape background.
        super(context, attrs);
    }
}
