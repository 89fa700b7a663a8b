/*
 * Inflates view_image_three_text and binds its icon and three text views into final fields of one
 * object. The inflate overloads build the view tree and pass it to bind. bind fetches each child
 * in a fixed order and throws, naming the first absent ID, before any binding is made. getRoot
 * returns the root layout.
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

public final class ImageThreeTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * Stores the views as given without checks; bind is the path that verifies the views exist.
     */
    public ImageThreeTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                  @NonNull TextView titleText, @NonNull TextView subtitleText,
                                  @NonNull TextView detailText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageThreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind needs, while
        // parent still shapes its layout params. Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.view_image_three_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageThreeTextBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null result at any step leaves the block with that
        // ID; for example, with no summary_text child the exception names summary_text.
        missingId: {
            id = R.id.left_icon;
            ImageView icon = (ImageView) AsyncUtils.findViewInHierarchy(
                    R.id.left_icon, rootView);
            if (icon != null) {
                // The views under heading_text, summary_text and secondary_text become titleText,
                // subtitleText and detailText, in that order.
                id = R.id.heading_text;
                TextView titleText = (TextView) AsyncUtils.findViewInHierarchy(
                        R.id.heading_text, rootView);
                if (titleText != null) {
                    id = R.id.summary_text;
                    TextView subtitleText = (TextView) AsyncUtils.findViewInHierarchy(
                            R.id.summary_text, rootView);
                    if (subtitleText != null) {
                        id = R.id.secondary_text;
                        TextView detailText = (TextView) AsyncUtils.findViewInHierarchy(
                                R.id.secondary_text, rootView);
                        if (detailText != null) {
                            return new ImageThreeTextBinding((LinearLayout) rootView, icon,
                                    titleText, subtitleText, detailText);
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
