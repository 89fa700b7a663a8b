// Stand-in for androidx.viewpager.widget.ViewPager (a container of pages).
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Unlike androidx ViewPager, which extends ViewGroup and pages through an adapter, this stub is a
 * plain FrameLayout with no paging.
 */
public class ViewPager extends FrameLayout {
    public ViewPager(Context context) {
        super(context);
    }
}
