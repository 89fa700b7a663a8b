/*
 * Binds a LinearLayout row that holds one ImageView and one TextView, found by ID in that order.
 * bind throws a NullPointerException naming whichever of the two is missing first.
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

public final class IconTextBinding implements ViewBinding {
   @NonNull
   public final ImageView icon;

   @NonNull
   public final LinearLayout root;

   @NonNull
   public final TextView title;

   public IconTextBinding(
      @NonNull LinearLayout root,
      @NonNull ImageView icon,
      @NonNull TextView title
   ) {
      this.root = root;
      this.icon = icon;
      this.title = title;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static IconTextBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // Inflating with attachToRoot false keeps the returned view as the row itself. Attaching is
      // then done by addView, which needs a non-null parent.
      View root = inflater.inflate(2131559797, parent, false);
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IconTextBinding bind(@NonNull View rootView) {
      // Example: if the image is found but the text is not, viewId is 2131362695 when the chain
      // falls through, and the error names that resource.
      int viewId = 2131362284;
      ImageView icon = (ImageView) AsyncUtils.findViewInHierarchy(2131362284, rootView);
      if (icon != null) {
         viewId = 2131362695;
         TextView title = (TextView) AsyncUtils.findViewInHierarchy(2131362695, rootView);
         if (title != null) {
            // This is reached only when both children are found, and the root must be a
            // LinearLayout or the cast fails.
            return new IconTextBinding((LinearLayout)rootView, icon, title);
         }
      }

      // The error names the view recorded in viewId, so with both missing it reports the image,
      // since that lookup runs first.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
