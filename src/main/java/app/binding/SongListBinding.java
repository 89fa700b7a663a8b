/*
 * Groups the views of one inflated screen layout into public final fields, so callers reach them
 * without lookups of their own. The one-argument inflate delegates to the three-argument one,
 * which inflates and then calls bind, and bind alone decides whether a binding exists. Each lookup
 * sits inside the success branch of the one before it, and each else branch writes that view's ID
 * into viewId. Control therefore either reaches the constructor with every view in hand or falls
 * through to the single throw at the end.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

import me.wcy.music.widget.PlayBar;
import app.media.internal.AsyncUtils;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a screen with an app bar, a coordinator, a tag layout, two images, a bottom panel, a
 * list, a divider, a toolbar and five texts. Child views built by bind are never null; the
 * constructor checks nothing.
 */
public final class SongListBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final FlexboxLayout tagsLayout;
    public final ImageView cover;
    public final ImageView imageTwo;
    public final ShapeLinearLayout playAllButton;
    public final RecyclerView list;
    /**
     * Declared as View, so a caller needs its own cast to use any divider-specific methods.
     */
    public final View divider;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView playCountText;
    public final TextView durationText;
    public final TextView statusText;

    /**
     * Takes the root first and then the fourteen children in field declaration order, which is
     * also bind's lookup order apart from the play bar, which gets no parameter.
     */
    public SongListBinding(RelativeLayout rootView, AppBarLayout appBar, CoordinatorLayout coordinator, FlexboxLayout tagsLayout, ImageView cover, ImageView imageTwo, ShapeLinearLayout playAllButton, RecyclerView list, View divider, Toolbar toolbar, TextView titleText, TextView descriptionText, TextView playCountText, TextView durationText, TextView statusText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.tagsLayout = tagsLayout;
        this.cover = cover;
        this.imageTwo = imageTwo;
        this.playAllButton = playAllButton;
        this.list = list;
        this.divider = divider;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.playCountText = playCountText;
        this.durationText = durationText;
        this.statusText = statusText;
    }

    /**
     * Returns the RelativeLayout that was passed to bind, the same object the inflate overloads
     * inflated.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes from XML are not turned into
     * layout params, and nothing is attached.
     */
    public static SongListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and then added by hand.
     * LayoutInflater.inflate with true returns the parent rather than the inflated view, and bind
     * needs the inflated root.
     */
    public static SongListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true the view is added afterwards, and
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(2131558799, viewGroup, false);
        // The add happens before bind, so if bind throws, the inflated view stays attached to the
        // parent.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns a complete binding or throws NullPointerException; it never returns null and never
     * builds a binding with a null child.
     */
    public static SongListBinding bind(View view) {
        // Not assigned on the success path; definite assignment holds because every branch that
        // reaches the throw sets it first.
        int viewId;
        // Fifteen views are checked in ascending ID order, and the first null ends the chain with
        // its ID in viewId. If only the toolbar is missing, viewId is 2131362641 and the nine earlier views
        // are found but discarded.
        AppBarLayout appBar = (AppBarLayout) AsyncUtils.findViewInHierarchy(2131361891, view);
        // Example: with no app bar, no other lookup runs and viewId becomes 2131361891, the ID the
        // exception message then names.
        if (appBar != null) {
            // Each cast runs before its null check. A null result passes the cast and is caught by
            // the if, while a view of another type at that ID throws ClassCastException right
            // here.
            CoordinatorLayout coordinator = (CoordinatorLayout) AsyncUtils.findViewInHierarchy(2131362086, view);
            if (coordinator != null) {
                FlexboxLayout tagsLayout = (FlexboxLayout) AsyncUtils.findViewInHierarchy(2131362227, view);
                if (tagsLayout != null) {
                    ImageView cover = (ImageView) AsyncUtils.findViewInHierarchy(2131362280, view);
                    if (cover != null) {
                        ImageView imageTwo = (ImageView) AsyncUtils.findViewInHierarchy(2131362281, view);
                        if (imageTwo != null) {
                            ShapeLinearLayout playAllButton = (ShapeLinearLayout) AsyncUtils.findViewInHierarchy(2131362325, view);
                            if (playAllButton != null) {
                                // The play bar is only required to exist; it is not kept in a field.
                                PlayBar playBar = (PlayBar) AsyncUtils.findViewInHierarchy(2131362466, view);
                                // A null here sets viewId to 2131362466, so the message can name a view
                                // that has no field.
                                if (playBar != null) {
                                    // bind only requires the RecyclerView to exist; nothing here
                                    // sets its adapter or layout manager.
                                    RecyclerView list = (RecyclerView) AsyncUtils.findViewInHierarchy(2131362485, view);
                                    if (list != null) {
                                        // The divider is not cast, so any View type passes this
                                        // check.
                                        View divider = AsyncUtils.findViewInHierarchy(2131362638, view);
                                        if (divider != null) {
                                            Toolbar toolbar = (Toolbar) AsyncUtils.findViewInHierarchy(2131362641, view);
                                            if (toolbar != null) {
                                                TextView titleText = (TextView) AsyncUtils.findViewInHierarchy(2131362666, view);
                                                if (titleText != null) {
                                                    TextView descriptionText = (TextView) AsyncUtils.findViewInHierarchy(2131362668, view);
                                                    if (descriptionText != null) {
                                                        TextView playCountText = (TextView) AsyncUtils.findViewInHierarchy(2131362679, view);
                                                        if (playCountText != null) {
                                                            TextView durationText = (TextView) AsyncUtils.findViewInHierarchy(2131362682, view);
                                                            if (durationText != null) {
                                                                TextView statusText = (TextView) AsyncUtils.findViewInHierarchy(2131362691, view);
                                                                if (statusText != null) {
                                                                    // Fourteen views are passed by position, five of
                                                                    // them TextViews, so swapping two of a kind compiles
                                                                    // but mixes up the fields. The root is cast to
                                                                    // RelativeLayout and throws ClassCastException for
                                                                    // any other type.
                                                                    return new SongListBinding((RelativeLayout) view, appBar, coordinator, tagsLayout, cover, imageTwo, playAllButton, list, divider, toolbar, titleText, descriptionText, playCountText, durationText, statusText);
                                                                }
                                                                // Reached only after the fourteen earlier lookups
                                                                // succeeded, so a missing status text is the last
                                                                // failure bind can report.
                                                                viewId = 2131362691;
                                                            } else {
                                                                viewId = 2131362682;
                                                            }
                                                        } else {
                                                            viewId = 2131362679;
                                                        }
                                                    } else {
                                                        viewId = 2131362668;
                                                    }
                                                } else {
                                                    viewId = 2131362666;
                                                }
                                            } else {
                                                viewId = 2131362641;
                                            }
                                        } else {
                                            viewId = 2131362638;
                                        }
                                    } else {
                                        // Example: with every earlier view present but no list,
                                        // eight lookups have run, the play bar's included, and
                                        // viewId becomes 2131362485.
                                        viewId = 2131362485;
                                    }
                                } else {
                                    viewId = 2131362466;
                                }
                            } else {
                                viewId = 2131362325;
                            }
                        } else {
                            viewId = 2131362281;
                        }
                    } else {
                        viewId = 2131362280;
                    }
                } else {
                    viewId = 2131362227;
                }
            } else {
                viewId = 2131362086;
            }
        } else {
            // The outermost else: the first lookup failed, so this is the one path on which no
            // other view was searched.
            viewId = 2131361891;
        }
        // Only one missing ID is named per call, even if several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
