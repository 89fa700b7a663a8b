// Stand-in for com.soundcloud.android.crop.CropImageView.
package com.soundcloud.android.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rotates the whole view here, unlike the library, which rotates only the drawn image.
     */
    public void setImageRotateBitmapResetBase(RotateBitmap bitmap) {
        setImageBitmap(bitmap.getBitmap());
        setRotation(bitmap.getRotation());
    }
}
