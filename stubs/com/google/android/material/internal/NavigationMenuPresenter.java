// Stand-in for com.google.android.material.internal.NavigationMenuPresenter.
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** Holds a navigation view's menu view and, at its top, the layout its header views go into. */
public class NavigationMenuPresenter {
    public final LinearLayout headerLayout;
    public final LinearLayout menuView;
    final LinearLayout itemLayout;
    public boolean isBehindStatusBar = true;
    public int paddingTopDefault;

    public NavigationMenuPresenter(Context context) {
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        // Headers and items sit in two fixed vertical LinearLayouts, not in Material's
        // RecyclerView-based menu view.
        menuView.addView(headerLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        menuView.addView(itemLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public LinearLayout getItemLayout() {
        return itemLayout;
    }

    public void addHeaderView(View view) {
        headerLayout.addView(view);
    }

    public int getHeaderCount() {
        return headerLayout.getChildCount();
    }

    public View getHeaderView(int index) {
        return headerLayout.getChildAt(index);
    }

    public void removeHeaderView(View view) {
        headerLayout.removeView(view);
    }
}
