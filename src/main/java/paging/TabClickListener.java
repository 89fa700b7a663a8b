/*
 * Each listener is bound to one tab index. A click moves the pager's ViewPager2 to that index,
 * smoothly or not, as the pager's smoothScroll says at click time.
 */
package paging;

import android.view.View;

import top.lanrolia.common.widget.pager.CustomTabPager;

/**
 * Shows the page of the tab that was clicked.
 */
public final class TabClickListener implements View.OnClickListener {
    private final int index;
    private final CustomTabPager pager;

    public TabClickListener(int index, CustomTabPager pager) {
        this.index = index;
        this.pager = pager;
    }

    @Override
    public void onClick(View view) {
        pager.viewPager.setCurrentItem(index, pager.smoothScroll);
    }
}
