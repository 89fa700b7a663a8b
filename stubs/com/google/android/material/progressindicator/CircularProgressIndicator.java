// Stand-in for Material's CircularProgressIndicator.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
    public CircularProgressIndicator(Context context) {
        super(context);
    }

    /** Determinate unless android:indeterminate is set, as Material's is. */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        // Unlike Material's, this shows a horizontal bar, not a ring.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
