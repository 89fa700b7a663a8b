/*
 * Inflates view_shape_text and binds its row panel and title text into final fields, under a
 * ShapeLinearLayout root. Both inflate overloads end in bind. bind looks up row_panel and then
 * title_text, and throws naming whichever is absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeLinearLayout;
import androidx.viewbinding.ViewBinding;
import app.media.internal.AsyncUtils;

public final class ShapeTextBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final TextView text;

    public ShapeTextBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout panel,
                             @NonNull TextView text) {
        this.rootView = rootView;
        this.panel = panel;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root for bind; attaching afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_shape_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShapeTextBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so with row_panel present but no title_text, the message
        // names title_text.
        missingId: {
            id = R.id.row_panel;
            LinearLayout panel = (LinearLayout) AsyncUtils.findViewInHierarchy(
                    R.id.row_panel, rootView);
            if (panel != null) {
                id = R.id.title_text;
                TextView text = (TextView) AsyncUtils.findViewInHierarchy(
                        R.id.title_text, rootView);
                if (text != null) {
                    // The root must be a ShapeLinearLayout; any other root type fails this cast.
                    return new ShapeTextBinding((ShapeLinearLayout) rootView, panel, text);
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
