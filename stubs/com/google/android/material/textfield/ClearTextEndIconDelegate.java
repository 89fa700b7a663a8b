// Stand-in for Material's textfield ClearTextEndIconDelegate.
package com.google.android.material.textfield;

import android.view.View;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    public ClearTextEndIconDelegate(View endIconView) {
        super(endIconView);
    }
}
