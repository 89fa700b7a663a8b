/*
 * Holds the TabLayout given at construction in a public final field for whoever builds the tabs.
 */
package paging;

import com.google.android.material.tabs.TabLayout;

/** The tab row a TabLayoutPager's pages are labelled in. */
public final class TabAdapterProvider {
    public final TabLayout tabLayout;

    public TabAdapterProvider(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
