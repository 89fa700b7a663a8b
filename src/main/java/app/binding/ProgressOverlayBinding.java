/*
 * Binds a LinearLayout that holds a FrameLayout, four ImageViews, two CircularProgressIndicators
 * and a TextView. bind resolves these eight children in order and stops at the first missing one
 * with a NullPointerException naming its resource. The constructor stores them in final fields for
 * callers to use directly. Both indicators share one widget type, so only their IDs separate
 * loadingIndicator from progress.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.media.internal.AsyncUtils;

public final class ProgressOverlayBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final FrameLayout frame;

   @NonNull
   public final ImageView cover;

   @NonNull
   public final ImageView nextButton;

   @NonNull
   public final ImageView playButton;

   @NonNull
   public final ImageView imageTop;

   @NonNull
   public final CircularProgressIndicator loadingIndicator;

   @NonNull
   public final CircularProgressIndicator progress;

   @NonNull
   public final TextView titleText;

   /**
    * bind passes the four ImageViews and two indicators by position. Because they share types, the
    * argument order must match this parameter list exactly.
    */
   public ProgressOverlayBinding(
      @NonNull LinearLayout root,
      @NonNull FrameLayout frame,
      @NonNull ImageView cover,
      @NonNull ImageView nextButton,
      @NonNull ImageView playButton,
      @NonNull ImageView imageTop,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull CircularProgressIndicator progress,
      @NonNull TextView titleText
   ) {
      this.root = root;
      this.frame = frame;
      this.cover = cover;
      this.nextButton = nextButton;
      this.playButton = playButton;
      this.imageTop = imageTop;
      this.loadingIndicator = loadingIndicator;
      this.progress = progress;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static ProgressOverlayBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // The layout is inflated unattached so bind receives its root. When attachParent is true,
      // parent must be non-null for addView.
      View root = inflater.inflate(2131559126, parent, false);
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ProgressOverlayBinding bind(@NonNull View rootView) {
      // viewId tracks the lookup in progress. For example, if cover is missing, it holds
      // 2131362280 when control reaches the throw.
      int viewId = 2131362225;
      FrameLayout frame = (FrameLayout) AsyncUtils.findViewInHierarchy(2131362225, rootView);
      if (frame != null) {
         viewId = 2131362280;
         ImageView cover = (ImageView) AsyncUtils.findViewInHierarchy(2131362280, rootView);
         if (cover != null) {
            viewId = 2131362292;
            ImageView nextButton = (ImageView) AsyncUtils.findViewInHierarchy(2131362292, rootView);
            if (nextButton != null) {
               viewId = 2131362293;
               ImageView playButton = (ImageView) AsyncUtils.findViewInHierarchy(2131362293, rootView);
               if (playButton != null) {
                  viewId = 2131362295;
                  ImageView imageTop = (ImageView) AsyncUtils.findViewInHierarchy(2131362295, rootView);
                  if (imageTop != null) {
                     viewId = 2131362332;
                     CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) AsyncUtils.findViewInHierarchy(2131362332, rootView);
                     if (loadingIndicator != null) {
                        viewId = 2131362475;
                        // This second indicator lookup uses its own ID. It is cast to the same
                        // type as loadingIndicator, so an ID mix-up would not show as a cast
                        // failure.
                        CircularProgressIndicator progress = (CircularProgressIndicator) AsyncUtils.findViewInHierarchy(2131362475, rootView);
                        if (progress != null) {
                           viewId = 2131362695;
                           TextView titleText = (TextView) AsyncUtils.findViewInHierarchy(2131362695, rootView);
                           if (titleText != null) {
                              // This is reached only when all eight lookups are non-null. The root
                              // cast requires a LinearLayout.
                              return new ProgressOverlayBinding((LinearLayout)rootView, frame, cover, nextButton, playButton, imageTop, loadingIndicator, progress, titleText);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The missing view's resource name is appended to the message, so the exception identifies
      // the first absent child.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
