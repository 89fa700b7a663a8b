// Stand-in for Material's textfield EndIconDelegate.
package com.google.android.material.textfield;

import android.view.View;

public class EndIconDelegate {
    public final View endIconView;

    public EndIconDelegate(View endIconView) {
        this.endIconView = endIconView;
    }
}
