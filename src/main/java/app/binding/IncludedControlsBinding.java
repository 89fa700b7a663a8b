/*
 * Finds the back button, title and artist views under a root and keeps them, with the root, as
 * final fields. bind checks them in that order and stores each ID in viewId before its lookup, so
 * a failure stops at the first missing view and reports that ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.media.internal.AsyncUtils;

/**
 * Binding for the karaoke title bar (layout karaoke_controls): back button, title and artist.
 */
public final class IncludedControlsBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final ImageView backButton;

   @NonNull
   public final TextView titleView;

   @NonNull
   public final TextView artistView;

   public IncludedControlsBinding(@NonNull LinearLayout root, @NonNull ImageView backButton, @NonNull TextView titleView, @NonNull TextView artistView) {
      this.root = root;
      this.backButton = backButton;
      this.titleView = titleView;
      this.artistView = artistView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return root;
   }

   @NonNull
   public static IncludedControlsBinding bind(@NonNull View rootView) {
      int viewId = R.id.karaoke_back;
      ImageView backButton = (ImageView) AsyncUtils.findViewInHierarchy(viewId, rootView);
      if (backButton != null) {
         viewId = R.id.karaoke_title;
         TextView titleView = (TextView) AsyncUtils.findViewInHierarchy(viewId, rootView);
         if (titleView != null) {
            viewId = R.id.karaoke_artist;
            TextView artistView = (TextView) AsyncUtils.findViewInHierarchy(viewId, rootView);
            if (artistView != null) {
               // The root is cast to LinearLayout, so a root of another type throws
               // ClassCastException instead of the missing-view error.
               return new IncludedControlsBinding((LinearLayout) rootView, backButton, titleView, artistView);
            }
         }
      }
      // Example: if the back button and title are found but the artist view is not, viewId holds
      // the artist ID and the message names that resource.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
