/*
 * Inflates view_two_image_two_text and binds two image views and two text views into final fields
 * of one object. Both inflate overloads end in bind. bind checks left_icon, right_icon, title_text
 * and subtitle_text in that order and throws, naming the first absent ID, before any binding is
 * made. getRoot returns the root layout.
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

public final class TwoImageTwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public TwoImageTwoTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
                                   @NonNull ImageView rightIcon, @NonNull TextView titleText,
                                   @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoImageTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoImageTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root that bind needs; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.view_two_image_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoImageTwoTextBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the four lookups, so a null at any step carries that ID to the
        // throw; for example, with both icons present but no title_text, the exception names
        // title_text.
        missingId: {
            id = R.id.left_icon;
            ImageView leftIcon = (ImageView) AsyncUtils.findViewInHierarchy(
                    R.id.left_icon, rootView);
            if (leftIcon != null) {
                id = R.id.right_icon;
                ImageView rightIcon = (ImageView) AsyncUtils.findViewInHierarchy(
                        R.id.right_icon, rootView);
                if (rightIcon != null) {
                    id = R.id.title_text;
                    TextView titleText = (TextView) AsyncUtils.findViewInHierarchy(
                            R.id.title_text, rootView);
                    if (titleText != null) {
                        id = R.id.subtitle_text;
                        TextView subtitleText = (TextView) AsyncUtils.findViewInHierarchy(
                                R.id.subtitle_text, rootView);
                        if (subtitleText != null) {
                            // The root must be a LinearLayout or this cast fails, even when all
                            // four children are found.
                            return new TwoImageTwoTextBinding((LinearLayout) rootView, leftIcon,
                                    rightIcon, titleText, subtitleText);
                        }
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
