/*
 * Holds typed references to the views of one inflated layout whose root is a ShapeLinearLayout: a
 * cover and an avatar image, a header layout, a RecyclerView and two text views. Both inflate
 * overloads end in bind, so every instance they return has passed the same checks. The
 * one-argument form inflates with no parent and does not attach. bind resolves each child by
 * resource ID through AsyncUtils.findViewInHierarchy. When a lookup returns null, it throws a
 * NullPointerException naming that resource instead of returning a partial binding. The fields are
 * final and set once, so the binding reflects the view tree as it was when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

import app.media.internal.AsyncUtils;
import androidx.viewbinding.ViewBinding;

/**
 * The public constructor stores its arguments without null checks; only bind enforces that all six
 * children exist.
 */
public final class AlbumDetailBinding implements ViewBinding {
    public final ShapeLinearLayout rootView;
    public final ImageView cover;
    public final ImageView avatar;
    public final ShapeLinearLayout header;
    public final RecyclerView list;
    public final TextView title;
    public final TextView subtitle;

    public AlbumDetailBinding(ShapeLinearLayout rootView, ImageView cover, ImageView avatar, ShapeLinearLayout header, RecyclerView list, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.cover = cover;
        this.avatar = avatar;
        this.header = header;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        // Returns the view that bind was given, which is the layout root itself rather than one of
        // its children.
        return this.rootView;
    }

    public static AlbumDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AlbumDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true the view is added afterwards, and
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(2131558794, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static AlbumDetailBinding bind(View view) {
        int viewId;
        // Six views are checked in a fixed order. The first null stops the chain and its ID goes
        // into viewId, so the message names one ID only.
        ImageView cover = (ImageView) AsyncUtils.findViewInHierarchy(2131361928, view);
        if (cover != null) {
            ImageView avatar = (ImageView) AsyncUtils.findViewInHierarchy(2131362290, view);
            if (avatar != null) {
                ShapeLinearLayout header = (ShapeLinearLayout) AsyncUtils.findViewInHierarchy(2131362326, view);
                if (header != null) {
                    // The list ID 2131362485 is the same one that ListPanelBinding and
                    // PlaylistSheetBinding look up for their lists, so all three bindings depend
                    // on it.
                    RecyclerView list = (RecyclerView) AsyncUtils.findViewInHierarchy(2131362485, view);
                    if (list != null) {
                        TextView title = (TextView) AsyncUtils.findViewInHierarchy(2131362683, view);
                        if (title != null) {
                            TextView subtitle = (TextView) AsyncUtils.findViewInHierarchy(2131362695, view);
                            if (subtitle != null) {
                                // The root is cast, not looked up, so a root of another type fails
                                // here with ClassCastException even after all six children were
                                // found.
                                return new AlbumDetailBinding((ShapeLinearLayout) view, cover, avatar, header, list, title, subtitle);
                            }
                            viewId = 2131362695;
                        } else {
                            viewId = 2131362683;
                        }
                    } else {
                        viewId = 2131362485;
                    }
                } else {
                    viewId = 2131362326;
                }
            } else {
                viewId = 2131362290;
            }
        } else {
            viewId = 2131361928;
        }
        // getResourceName turns the stored ID into its resource name, so the message shows a name
        // rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
