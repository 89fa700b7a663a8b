/*
 * Inflates view_shape_image_text and binds an icon and two ShapeTextView children into final
 * fields, with a ShapeLinearLayout as the root. The inflate overloads pass the new tree to bind.
 * bind checks icon, primary_text and secondary_text in order and throws, naming the first absent
 * ID, before any binding is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import androidx.viewbinding.ViewBinding;
import app.media.internal.AsyncUtils;

public final class ShapeImageTextBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShapeTextView primaryText;

    @NonNull
    public final ShapeTextView secondaryText;

    public ShapeImageTextBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView icon,
                                  @NonNull ShapeTextView primaryText, @NonNull ShapeTextView secondaryText) {
        this.rootView = rootView;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShapeImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShapeImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root that bind needs; parent only
        // gives layout params unless attachToParent is true, which then needs it non-null.
        View root = inflater.inflate(R.layout.view_shape_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShapeImageTextBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a null result leaves the block carrying that ID;
        // for example, with icon and primary_text present but no secondary_text, the exception
        // names secondary_text.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) AsyncUtils.findViewInHierarchy(
                    R.id.icon, rootView);
            if (icon != null) {
                id = R.id.primary_text;
                // Both text children must be ShapeTextView instances; a plain TextView under these
                // IDs fails the cast.
                ShapeTextView primaryText = (ShapeTextView) AsyncUtils.findViewInHierarchy(
                        R.id.primary_text, rootView);
                if (primaryText != null) {
                    id = R.id.secondary_text;
                    ShapeTextView secondaryText = (ShapeTextView) AsyncUtils.findViewInHierarchy(
                            R.id.secondary_text, rootView);
                    if (secondaryText != null) {
                        // The root must be a ShapeLinearLayout; a plain LinearLayout root fails
                        // this cast.
                        return new ShapeImageTextBinding((ShapeLinearLayout) rootView, icon,
                                primaryText, secondaryText);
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
