/*
 * Feeds ViewPager2 from a list it keeps by reference. The page count is the list's size, and each
 * position returns the fragment already stored at that index rather than a new one. The titles
 * list is not read here; TabConfigurator reads it for the tab labels.
 */
package paging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments; titles are kept for tab labels and may be null.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public TabPagerAdapter(Lifecycle lifecycle, FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
