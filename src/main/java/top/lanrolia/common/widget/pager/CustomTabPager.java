/*
 * Holds a ViewPager2 with lists of fragments and tab views, a smoothScroll flag starting true, and
 * a PageCallback built around this pager. selectTab marks only the tab view at the given position
 * as selected and clears the rest. Of the lifecycle callbacks, only onDestroy does anything: it
 * unregisters pageCallback from the view pager.
 */
package top.lanrolia.common.widget.pager;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import paging.PageCallback;

public final class CustomTabPager implements DefaultLifecycleObserver {
    public boolean attached;
    public final Lifecycle lifecycle;
    public final FragmentManager fragmentManager;
    public final ViewPager2 viewPager;
    public final ArrayList fragments;
    public final ArrayList tabViews;
    public boolean smoothScroll;
    public final PageCallback pageCallback;

    public CustomTabPager(Lifecycle lifecycle, FragmentManager fragmentManager, ViewPager2 viewPager) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
        this.fragments = new ArrayList<>();
        this.tabViews = new ArrayList<>();
        this.smoothScroll = true;
        // The callback is given this pager, so it is tied to this instance's state.
        this.pageCallback = new PageCallback(this);
    }

    /**
     * The position is matched against iteration order. A pos outside 0..size-1 leaves every tab
     * view deselected.
     */
    public final void selectTab(int pos) {
        Iterator iterator = this.tabViews.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (index == pos) {
                ((View) iterator.next()).setSelected(true);
            } else {
                ((View) iterator.next()).setSelected(false);
            }
            index++;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // The page callback is removed from the view pager when the observed lifecycle is
        // destroyed.
        this.viewPager.unregisterOnPageChangeCallback(this.pageCallback);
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
}
