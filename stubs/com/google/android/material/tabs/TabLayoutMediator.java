// Stand-in for com.google.android.material.tabs.TabLayoutMediator.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

/** Makes one tab per pager page and keeps the selected tab and the current page together. */
public final class TabLayoutMediator {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /**
     * Tabs are built once and later adapter changes are not followed; a repeat call adds more
     * listeners, where Material's attach throws.
     */
    public void attach() {
        tabLayout.removeAllTabs();
        for (int i = 0; i < viewPager.getAdapter().getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        tabLayout.selectTab(tabLayout.getTabAt(viewPager.getCurrentItem()));
        tabLayout.addOnTabSelectedListener(tab -> viewPager.setCurrentItem(tab.getPosition(), true));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }
}
