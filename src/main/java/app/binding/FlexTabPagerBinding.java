/*
 * Inflates the view_flex_tab_pager layout and binds its required children into one object of final
 * fields, so callers reach the flexbox, both side panels, the tabs and the pager without repeated
 * lookups. Both inflate overloads end in bind, which checks the children in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find. getRoot returns the
 * root layout for adding to a screen or container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import app.media.internal.AsyncUtils;

public final class FlexTabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flexbox;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    public FlexTabPagerBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexbox,
                                @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
                                @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.flexbox = flexbox;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FlexTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlexTabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and
        // bind needs that root; parent still supplies its layout params. If attachToParent is true
        // and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_flex_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlexTabPagerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null result at any step leaves the block with that
        // ID. For example, with no left_panel child the throw runs with id equal to
        // R.id.left_panel. A view under panel that is not a FrameLayout fails its cast instead.
        missingId: {
            id = R.id.panel;
            // The panel is required to be present but is not kept as a field.
            if ((FrameLayout) AsyncUtils.findViewInHierarchy(R.id.panel, rootView) != null) {
                id = R.id.flexbox;
                FlexboxLayout flexbox = (FlexboxLayout) AsyncUtils.findViewInHierarchy(
                        R.id.flexbox, rootView);
                if (flexbox != null) {
                    id = R.id.left_panel;
                    LinearLayout leftPanel = (LinearLayout) AsyncUtils.findViewInHierarchy(
                            R.id.left_panel, rootView);
                    if (leftPanel != null) {
                        id = R.id.right_panel;
                        LinearLayout rightPanel = (LinearLayout) AsyncUtils.findViewInHierarchy(
                                R.id.right_panel, rootView);
                        if (rightPanel != null) {
                            id = R.id.tabs;
                            TabLayout tabs = (TabLayout) AsyncUtils.findViewInHierarchy(
                                    R.id.tabs, rootView);
                            if (tabs != null) {
                                id = R.id.pager;
                                ViewPager2 pager = (ViewPager2) AsyncUtils.findViewInHierarchy(
                                        R.id.pager, rootView);
                                if (pager != null) {
                                    // The root must itself be a LinearLayout; any other root type
                                    // fails this cast even after all six checks pass.
                                    return new FlexTabPagerBinding((LinearLayout) rootView, flexbox,
                                            leftPanel, rightPanel, tabs, pager);
                                }
                            }
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        // Turns the numeric ID into its resource name so the message names the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
