/*
 * Inflates view_recycler_text and binds a panel, a RecyclerView and a TextView into final fields
 * next to the root layout. Both inflate overloads end in bind. bind checks panel, list and text in
 * that order and throws, naming the first absent one, so a binding exists only when all three are
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.media.internal.AsyncUtils;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView text;

    public RecyclerTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panel,
                                @NonNull RecyclerView list, @NonNull TextView text) {
        this.rootView = rootView;
        this.panel = panel;
        this.list = list;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root for bind while parent still
        // supplies its layout params; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.view_recycler_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        int id;
        // id follows the current lookup, so a null at any step reaches the throw with that ID; for
        // example, with panel and list present but no text, the message names text.
        missingId: {
            id = R.id.panel;
            LinearLayout panel = (LinearLayout) AsyncUtils.findViewInHierarchy(
                    R.id.panel, rootView);
            if (panel != null) {
                id = R.id.list;
                RecyclerView list = (RecyclerView) AsyncUtils.findViewInHierarchy(
                        R.id.list, rootView);
                if (list != null) {
                    id = R.id.text;
                    TextView text = (TextView) AsyncUtils.findViewInHierarchy(
                            R.id.text, rootView);
                    if (text != null) {
                        // The root must be a LinearLayout, separate from the panel child, or this
                        // cast fails.
                        return new RecyclerTextBinding((LinearLayout) rootView, panel, list, text);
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
