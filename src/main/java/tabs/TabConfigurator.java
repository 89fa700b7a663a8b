/*
 * TabLayoutMediator calls onConfigureTab for each page position, and the tab gets the title at the
 * same index of the adapter's titles, so the titles list must line up with the fragments.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import paging.TabPagerAdapter;
import top.lanrolia.common.widget.pager.TabLayoutPager;

/** Labels each tab with its page's title. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TabLayoutPager pager;
    public final TabPagerAdapter adapter;

    public TabConfigurator(TabLayoutPager pager, TabPagerAdapter adapter) {
        this.pager = pager;
        this.adapter = adapter;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(adapter.titles.get(position));
    }
}
