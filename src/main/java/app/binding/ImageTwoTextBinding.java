/*
 * Inflates view_image_two_text and binds its icon and two text views into final fields of one
 * object. Both inflate overloads pass the new tree to bind. bind checks item_icon, primary_text
 * and secondary_text in turn and throws, naming the first absent one, before any binding is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import app.media.internal.AsyncUtils;

public final class ImageTwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ImageTwoTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind; addView then attaches
        // it when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.view_image_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTwoTextBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID before the lookup, so the throw names whichever child is absent
        // first; for example, with item_icon present but no primary_text, the exception names
        // primary_text.
        missingId: {
            id = R.id.item_icon;
            ImageView icon = (ImageView) AsyncUtils.findViewInHierarchy(
                    R.id.item_icon, rootView);
            if (icon != null) {
                id = R.id.primary_text;
                TextView titleText = (TextView) AsyncUtils.findViewInHierarchy(
                        R.id.primary_text, rootView);
                if (titleText != null) {
                    id = R.id.secondary_text;
                    TextView subtitleText = (TextView) AsyncUtils.findViewInHierarchy(
                            R.id.secondary_text, rootView);
                    if (subtitleText != null) {
                        // The root must be a LinearLayout; another root type fails this cast even
                        // when all three children exist.
                        return new ImageTwoTextBinding((LinearLayout) rootView, icon, titleText,
                                subtitleText);
                    }
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
