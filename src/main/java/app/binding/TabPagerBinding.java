/*
 * Inflates view_tab_pager and binds a panel, a TabLayout and a ViewPager2 into final fields next
 * to the root layout. The inflate overloads pass the tree to bind. bind checks panel, tabs and
 * pager in that order and throws, naming the first absent ID, so callers get either all three
 * views or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import app.media.internal.AsyncUtils;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panel,
                            @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.panel = panel;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root for bind while parent still supplies layout
        // params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so the throw reports the first absent child; for
        // example, with panel and tabs present but no pager, the message names pager.
        missingId: {
            id = R.id.panel;
            LinearLayout panel = (LinearLayout) AsyncUtils.findViewInHierarchy(
                    R.id.panel, rootView);
            if (panel != null) {
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) AsyncUtils.findViewInHierarchy(
                        R.id.tabs, rootView);
                if (tabs != null) {
                    id = R.id.pager;
                    ViewPager2 pager = (ViewPager2) AsyncUtils.findViewInHierarchy(
                            R.id.pager, rootView);
                    if (pager != null) {
                        // The root must be a LinearLayout; another root type fails this cast.
                        return new TabPagerBinding((LinearLayout) rootView, panel, tabs, pager);
                    }
                } else {
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
