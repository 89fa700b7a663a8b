/*
 * Gives typed access to a LinearLayout-rooted screen with a Banner, a ShapeTextView, four text
 * entries, a panel layout, a RecyclerView, two more text views and a ViewPager2. Callers get an
 * instance from inflate or bind. inflate adds the inflated view to the parent only when asked,
 * then always runs bind. bind is all-or-nothing: it looks up the eleven children one after
 * another. It either builds the binding with every reference set or throws a NullPointerException
 * naming the first absent resource. The constructor assigns fields directly and checks nothing, so
 * instances built through it bypass that guarantee.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

import app.media.internal.AsyncUtils;
import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Banner banner;
    public final ShapeTextView searchButton;
    public final TextView dailyRecommendEntry;
    public final TextView personalFmEntry;
    public final TextView playlistSquareEntry;
    public final TextView rankingEntry;
    public final LinearLayout panel;
    public final RecyclerView list;
    public final TextView label;
    public final TextView rankingMore;
    public final ViewPager2 pager;

    public HomeBinding(LinearLayout rootView, Banner banner, ShapeTextView searchButton, TextView dailyRecommendEntry, TextView personalFmEntry, TextView playlistSquareEntry, TextView rankingEntry, LinearLayout panel, RecyclerView list, TextView label, TextView rankingMore, ViewPager2 pager) {
        this.rootView = rootView;
        this.banner = banner;
        this.searchButton = searchButton;
        this.dailyRecommendEntry = dailyRecommendEntry;
        this.personalFmEntry = personalFmEntry;
        this.playlistSquareEntry = playlistSquareEntry;
        this.rankingEntry = rankingEntry;
        this.panel = panel;
        this.list = list;
        this.label = label;
        this.rankingMore = rankingMore;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static HomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true the view is added afterwards, and
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(2131558795, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run against the view passed in, which also becomes rootView. It may come from
     * inflate or be a view the caller already holds.
     */
    public static HomeBinding bind(View view) {
        int viewId;
        // Eleven views are checked in ascending ID order, and each else branch stores the ID that
        // was null. If the banner lookup fails, viewId is 2131361904 and none of the other ten lookups
        // run.
        Banner banner = (Banner) AsyncUtils.findViewInHierarchy(2131361904, view);
        if (banner != null) {
            ShapeTextView searchButton = (ShapeTextView) AsyncUtils.findViewInHierarchy(2131361905, view);
            if (searchButton != null) {
                // The four labels use the consecutive IDs 2131361935 to 2131361938. They are
                // passed in that order to dailyRecommendEntry through rankingEntry.
                TextView dailyRecommendEntry = (TextView) AsyncUtils.findViewInHierarchy(2131361935, view);
                if (dailyRecommendEntry != null) {
                    TextView personalFmEntry = (TextView) AsyncUtils.findViewInHierarchy(2131361936, view);
                    if (personalFmEntry != null) {
                        TextView playlistSquareEntry = (TextView) AsyncUtils.findViewInHierarchy(2131361937, view);
                        if (playlistSquareEntry != null) {
                            TextView rankingEntry = (TextView) AsyncUtils.findViewInHierarchy(2131361938, view);
                            if (rankingEntry != null) {
                                // ID 2131362079 is also the header lookup in ListPanelBinding, so
                                // both bindings depend on the layouts defining it.
                                LinearLayout panel = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362079, view);
                                if (panel != null) {
                                    RecyclerView list = (RecyclerView) AsyncUtils.findViewInHierarchy(2131362510, view);
                                    if (list != null) {
                                        TextView label = (TextView) AsyncUtils.findViewInHierarchy(2131362685, view);
                                        if (label != null) {
                                            // label and rankingMore use the adjacent IDs
                                            // 2131362685 and 2131362686. label is looked up first,
                                            // so if both are absent only 2131362685 is reported.
                                            TextView rankingMore = (TextView) AsyncUtils.findViewInHierarchy(2131362686, view);
                                            if (rankingMore != null) {
                                                // The pager is last in the chain, so it is reached
                                                // only when the ten views before it have all
                                                // resolved.
                                                ViewPager2 pager = (ViewPager2) AsyncUtils.findViewInHierarchy(2131362732, view);
                                                if (pager != null) {
                                                    // The root is cast to LinearLayout instead of looked
                                                    // up, so a root of any other type throws
                                                    // ClassCastException here even after all eleven
                                                    // lookups succeed.
                                                    return new HomeBinding((LinearLayout) view, banner, searchButton, dailyRecommendEntry, personalFmEntry, playlistSquareEntry, rankingEntry, panel, list, label, rankingMore, pager);
                                                }
                                                viewId = 2131362732;
                                            } else {
                                                viewId = 2131362686;
                                            }
                                        } else {
                                            viewId = 2131362685;
                                        }
                                    } else {
                                        viewId = 2131362510;
                                    }
                                } else {
                                    viewId = 2131362079;
                                }
                            } else {
                                viewId = 2131361938;
                            }
                        } else {
                            viewId = 2131361937;
                        }
                    } else {
                        viewId = 2131361936;
                    }
                } else {
                    viewId = 2131361935;
                }
            } else {
                viewId = 2131361905;
            }
        } else {
            viewId = 2131361904;
        }
        // The message carries the resource name from getResourceName rather than the raw number.
        // For example, if only the pager is absent, the name for 2131362732 is shown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
