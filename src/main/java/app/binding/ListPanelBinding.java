/*
 * Binds a LinearLayout-rooted layout with a header layout, a RecyclerView and a text view. inflate
 * passes the inflated view to bind, which requires all three children and throws a
 * NullPointerException naming the first missing one. The header and list IDs, 2131362079 and
 * 2131362485, are the same ones that HomeBinding and PlaylistSheetBinding look up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.internal.AsyncUtils;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout header;
    public final RecyclerView list;
    public final TextView emptyText;

    public ListPanelBinding(LinearLayout rootView, LinearLayout header, RecyclerView list, TextView emptyText) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given parent layout params.
     */
    public static ListPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true the view is added afterwards, and
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(2131558796, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ListPanelBinding bind(View view) {
        int viewId;
        // Lookups stop at the first null. For example, a missing list sets viewId to 2131362485 and the
        // text lookup never runs.
        LinearLayout header = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362079, view);
        if (header != null) {
            RecyclerView list = (RecyclerView) AsyncUtils.findViewInHierarchy(2131362485, view);
            if (list != null) {
                TextView emptyText = (TextView) AsyncUtils.findViewInHierarchy(2131362681, view);
                if (emptyText != null) {
                    // The root is cast to LinearLayout rather than looked up; any other root type
                    // throws ClassCastException.
                    return new ListPanelBinding((LinearLayout) view, header, list, emptyText);
                }
                viewId = 2131362681;
            } else {
                viewId = 2131362485;
            }
        } else {
            viewId = 2131362079;
        }
        // Only one ID is named, even when several children are missing, because the chain stops at
        // the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
