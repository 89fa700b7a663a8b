/*
 * Inflates or binds the refresh_list layout and keeps typed references to its LinearLayout root,
 * its RecyclerView and its SmartRefreshLayout. bind also requires a ViewStub with id stub_empty,
 * so a layout without one fails to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.media.internal.AsyncUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.wcy.music.R;

public final class RefreshListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootView;

    public RefreshListBinding( LinearLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ViewStub stubEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static RefreshListBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it after
        // inflating.
        View view = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Views are checked in the order rv, refreshLayout, stub_empty. viewId follows each lookup, so the
     * exception names the first one missing.
     */
    public static RefreshListBinding bind( View view) {
        int viewId = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) AsyncUtils.findViewInHierarchy(R.id.rv, view);
        if (recyclerView != null) {
            viewId = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) AsyncUtils.findViewInHierarchy(R.id.refreshLayout, view);
            if (smartRefreshLayout != null) {
                viewId = R.id.stub_empty;
                ViewStub viewStub = (ViewStub) AsyncUtils.findViewInHierarchy(R.id.stub_empty, view);
                if (viewStub != null) {
                    // The root is cast to LinearLayout only after all three lookups succeed.
                    return new RefreshListBinding((LinearLayout) view, recyclerView, smartRefreshLayout, viewStub);
                }
            }
        }
        // Example: with rv found but refreshLayout missing, viewId holds R.id.refreshLayout when
        // the message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
