/*
 * Binds a layout whose root is a ShapeLinearLayout holding a single RecyclerView. The list is
 * found by ID 2131362485, the same ID that AlbumDetailBinding and ListPanelBinding use for their
 * lists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

import app.media.internal.AsyncUtils;
import androidx.viewbinding.ViewBinding;

public final class PlaylistSheetBinding implements ViewBinding {
    public final ShapeLinearLayout rootView;
    public final RecyclerView list;

    public PlaylistSheetBinding(ShapeLinearLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PlaylistSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only provides layout params. When attachToParent is true the view is added
     * afterwards, and viewGroup must not be null.
     */
    public static PlaylistSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131558793, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static PlaylistSheetBinding bind(View view) {
        RecyclerView list = (RecyclerView) AsyncUtils.findViewInHierarchy(2131362485, view);
        if (list != null) {
            return new PlaylistSheetBinding((ShapeLinearLayout) view, list);
        }
        // With one child there is no chain, so the missing-view message always names 2131362485.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362485)));
    }
}
