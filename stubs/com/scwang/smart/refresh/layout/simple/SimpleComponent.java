// Stand-in for SmartRefreshLayout's simple.SimpleComponent: a refresh part that wraps a view.
package com.scwang.smart.refresh.layout.simple;

import android.view.View;
import android.widget.RelativeLayout;

public class SimpleComponent extends RelativeLayout {
    public final View mWrappedView;

    public SimpleComponent(View wrapped) {
        super(wrapped.getContext());
        this.mWrappedView = wrapped;
    }
}
