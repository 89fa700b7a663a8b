/*
 * Keeps the tab row in step with swipes: ViewPager2 calls onPageSelected with the new page's
 * position, and that same index goes to selectTab.
 */
package paging;

import androidx.viewpager2.widget.ViewPager2;

import top.lanrolia.common.widget.pager.CustomTabPager;

/**
 * Marks the tab of the page that the pager shows.
 */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {
    private final CustomTabPager pager;

    public PageCallback(CustomTabPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        pager.selectTab(position);
    }
}
