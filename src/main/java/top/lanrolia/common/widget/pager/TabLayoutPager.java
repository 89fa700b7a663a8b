/*
 * Collects fragments, titles and icon slots through addTab, and then attach builds a
 * TabPagerAdapter from them and wires it to the ViewPager2 and TabLayout. attach keeps every page
 * created offscreen, starts on currentPosition and registers a listener that records each selected
 * page back into currentPosition. It also adds this object as a lifecycle observer so that
 * onDestroy unregisters that listener, and links the tab layout through TabLayoutMediator and
 * TabConfigurator. Once attached is set, addTab does nothing.
 */
package top.lanrolia.common.widget.pager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paging.TabAdapterProvider;
import paging.TabPagerAdapter;

import kotlin.LazyKt;

import tabs.TabConfigurator;

import ui.TabFragment;

public final class TabLayoutPager implements DefaultLifecycleObserver {
    public int currentPosition;
    public boolean attached;
    public final Lifecycle lifecycle;
    public final FragmentManager fragmentManager;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final ArrayList fragments;
    public final ArrayList titles;
    public final ArrayList icons;
    public final Lazy tabAdapterProvider;
    public final ViewPager2.OnPageChangeCallback pageChangeListener;

    public static void addTab(TabLayoutPager tabLayoutPager, TabFragment tabFragment, String title) {
        // The adapter was built from the lists during attach, so later tabs are ignored.
        if (tabLayoutPager.attached) {
            return;
        }
        tabLayoutPager.fragments.add(tabFragment);
        tabLayoutPager.titles.add(title);
        // icons is kept the same length as fragments and titles by adding null.
        tabLayoutPager.icons.add(null);
    }

    public final void attach() {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this.lifecycle, this.fragmentManager, fragments, titles);
        viewPager.setAdapter(tabPagerAdapter);
        // Keeps every page alive offscreen. attach therefore needs at least one tab, because
        // ViewPager2 rejects a limit of 0.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Starts on currentPosition, which is 0 until the page listener records a selection.
        viewPager.setCurrentItem(this.currentPosition);
        viewPager.registerOnPageChangeCallback(this.pageChangeListener);
        // Registering as an observer makes onDestroy run, and that unregisters the listener added
        // just above.
        this.lifecycle.addObserver(this);
        new TabLayoutMediator(this.tabLayout, viewPager, new TabConfigurator(this, tabPagerAdapter)).attach();
        // Set last, after all wiring, and it makes addTab a no-op from then on.
        this.attached = true;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Removes the listener that attach registered.
        this.viewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    public TabLayoutPager(Lifecycle lifecycle, FragmentManager fragmentManager, ViewPager2 viewPager, TabLayout tabLayout) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
        this.icons = new ArrayList<>();
        // Creates the provider lazily from the tab layout on first access
        final class ProviderInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new TabAdapterProvider(TabLayoutPager.this.tabLayout);
            }

            public ProviderInitializer() {
                super(0);
            }
        }
        // The TabAdapterProvider is not built until the lazy value is first read.
        this.tabAdapterProvider = LazyKt.lazy(new ProviderInitializer());
        this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                // Records the selected page so that currentPosition follows the user's position.
                TabLayoutPager.this.currentPosition = position;
            }
        };
    }
}
