// Stand-in for SmartRefreshLayout's util.SmartUtil (touch hit test, scrollable content check).
package com.scwang.smart.refresh.layout.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public final class SmartUtil {
    public static boolean isTransformedTouchPointInView(ViewGroup group, View child, float x, float y, PointF outLocal) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Child translation, scale and rotation are ignored; SmartRefreshLayout's version maps
        // through the child's inverse matrix.
        float localX = x + group.getScrollX() - child.getLeft();
        float localY = y + group.getScrollY() - child.getTop();
        boolean inside = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inside && outLocal != null) {
            outLocal.set(localX - x, localY - y);
        }
        return inside;
    }

    public static boolean isContentView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof RecyclerView;
    }
}
