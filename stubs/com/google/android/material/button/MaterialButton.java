// Stand-in for com.google.android.material.button.MaterialButton.
package com.google.android.material.button;

import com.google.android.material.shape.ShapeAppearanceModel;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/** A button whose background its helper builds (a ripple over a stroke and a fill). */
public class MaterialButton extends Button {
    public final MaterialButtonHelper helper;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new MaterialButtonHelper(this, new ShapeAppearanceModel());
        helper.updateBackground();
    }

    public void setInternalBackground(Drawable background) {
        super.setBackgroundDrawable(background);
    }
}
