/*
 * Inflates view_recycler and binds its one RecyclerView, under the list ID, into a final field
 * next to the root layout. bind throws and names that ID when the list is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.media.internal.AsyncUtils;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    public RecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root that bind needs; when
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup runs, so the exception, if thrown, names list.
        missingId: {
            id = R.id.list;
            RecyclerView list = (RecyclerView) AsyncUtils.findViewInHierarchy(
                    R.id.list, rootView);
            if (list != null) {
                // The root must be a LinearLayout or this cast fails.
                return new RecyclerBinding((LinearLayout) rootView, list);
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
