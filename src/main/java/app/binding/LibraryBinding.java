/*
 * Binds a LinearLayout-rooted layout with a FrameLayout container, a cover image, four section
 * layouts, three RecyclerViews and three text views. inflate inflates without attaching, adds the
 * view to the parent only when attachToParent is true, and hands it to bind. bind checks the
 * twelve children in a nested chain. It either returns a binding with every field set or throws a
 * NullPointerException naming the first resource it could not find. The constructor performs no
 * checks of its own, so the non-null guarantee holds only for instances that come from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.internal.AsyncUtils;
import androidx.viewbinding.ViewBinding;

public final class LibraryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout container;
    public final ImageView cover;
    public final LinearLayout likedSection;
    public final LinearLayout createdSection;
    public final LinearLayout collectedSection;
    public final LinearLayout localMusicSection;
    public final RecyclerView likedList;
    public final RecyclerView createdList;
    public final RecyclerView collectedList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;

    public LibraryBinding(LinearLayout rootView, FrameLayout container, ImageView cover, LinearLayout likedSection, LinearLayout createdSection, LinearLayout collectedSection, LinearLayout localMusicSection, RecyclerView likedList, RecyclerView createdList, RecyclerView collectedList, TextView titleText, TextView subtitleText, TextView countText) {
        this.rootView = rootView;
        this.container = container;
        this.cover = cover;
        this.likedSection = likedSection;
        this.createdSection = createdSection;
        this.collectedSection = collectedSection;
        this.localMusicSection = localMusicSection;
        this.likedList = likedList;
        this.createdList = createdList;
        this.collectedList = collectedList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the result carries no parent layout params and is left
     * detached.
     */
    public static LibraryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LibraryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true the view is added afterwards, and
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(2131558798, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The view passed in is both searched and kept as rootView, so it must be the layout root
     * itself, not a child of it.
     */
    public static LibraryBinding bind(View view) {
        int viewId;
        // Twelve views are checked in ascending ID order, and the first null ends the chain. Its
        // ID is stored in viewId and named in the exception.
        FrameLayout container = (FrameLayout) AsyncUtils.findViewInHierarchy(2131362226, view);
        if (container != null) {
            // The cover ID 2131362277 differs from the cover IDs used by AlbumDetailBinding and
            // SongItemBinding, so the three covers are separate resources.
            ImageView cover = (ImageView) AsyncUtils.findViewInHierarchy(2131362277, view);
            if (cover != null) {
                // The four sections are found by IDs 2131362319, 2131362323, 2131362324 and
                // 2131362334. They map to likedSection through localMusicSection in that order.
                LinearLayout likedSection = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362319, view);
                if (likedSection != null) {
                    LinearLayout createdSection = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362323, view);
                    if (createdSection != null) {
                        LinearLayout collectedSection = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362324, view);
                        if (collectedSection != null) {
                            LinearLayout localMusicSection = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362334, view);
                            if (localMusicSection != null) {
                                // The three lists use the consecutive IDs 2131362507 to 2131362509
                                // and map to likedList through collectedList.
                                RecyclerView likedList = (RecyclerView) AsyncUtils.findViewInHierarchy(2131362507, view);
                                if (likedList != null) {
                                    RecyclerView createdList = (RecyclerView) AsyncUtils.findViewInHierarchy(2131362508, view);
                                    if (createdList != null) {
                                        RecyclerView collectedList = (RecyclerView) AsyncUtils.findViewInHierarchy(2131362509, view);
                                        if (collectedList != null) {
                                            // The three text views use IDs 2131362664, 2131362678
                                            // and 2131362680, which are not consecutive. They map
                                            // to titleText, subtitleText and countText in that
                                            // order.
                                            TextView titleText = (TextView) AsyncUtils.findViewInHierarchy(2131362664, view);
                                            if (titleText != null) {
                                                TextView subtitleText = (TextView) AsyncUtils.findViewInHierarchy(2131362678, view);
                                                if (subtitleText != null) {
                                                    // countText is the last lookup, so it runs only when
                                                    // the eleven earlier views have all resolved.
                                                    TextView countText = (TextView) AsyncUtils.findViewInHierarchy(2131362680, view);
                                                    if (countText != null) {
                                                        // The root is cast to LinearLayout; a different root
                                                        // type throws ClassCastException even after all
                                                        // twelve children resolve.
                                                        return new LibraryBinding((LinearLayout) view, container, cover, likedSection, createdSection, collectedSection, localMusicSection, likedList, createdList, collectedList, titleText, subtitleText, countText);
                                                    }
                                                    viewId = 2131362680;
                                                } else {
                                                    viewId = 2131362678;
                                                }
                                            } else {
                                                viewId = 2131362664;
                                            }
                                        } else {
                                            // Example: if the collected list is absent, viewId
                                            // becomes 2131362509 and the title, subtitle and count
                                            // lookups are never made.
                                            viewId = 2131362509;
                                        }
                                    } else {
                                        viewId = 2131362508;
                                    }
                                } else {
                                    viewId = 2131362507;
                                }
                            } else {
                                viewId = 2131362334;
                            }
                        } else {
                            viewId = 2131362324;
                        }
                    } else {
                        viewId = 2131362323;
                    }
                } else {
                    viewId = 2131362319;
                }
            } else {
                viewId = 2131362277;
            }
        } else {
            // If the container is missing, viewId is 2131362226 and none of the other eleven lookups
            // run.
            viewId = 2131362226;
        }
        // getResourceName resolves the stored ID through the view's Resources, so the exception
        // text shows a resource name rather than the number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
