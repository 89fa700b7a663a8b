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

/**
 * Typed references to the progress overlay's views. bind constructs it only after every lookup
 * below has returned a non-null view, so callers reach the fields without null checks.
 */
public final class ProgressOverlayBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final FrameLayout frame;

   @NonNull
   public final ImageView imageBottom;

   @NonNull
   public final ImageView imageLeft;

   @NonNull
   public final ImageView imageRight;

   @NonNull
   public final ImageView imageTop;

   @NonNull
   public final CircularProgressIndicator progressLarge;

   @NonNull
   public final CircularProgressIndicator progressSmall;

   @NonNull
   public final TextView label;

   public ProgressOverlayBinding(
      @NonNull LinearLayout root,
      @NonNull FrameLayout frame,
      @NonNull ImageView imageBottom,
      @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight,
      @NonNull ImageView imageTop,
      @NonNull CircularProgressIndicator progressLarge,
      @NonNull CircularProgressIndicator progressSmall,
      @NonNull TextView label
   ) {
      this.root = root;
      this.frame = frame;
      this.imageBottom = imageBottom;
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
      this.imageTop = imageTop;
      this.progressLarge = progressLarge;
      this.progressSmall = progressSmall;
      this.label = label;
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
      // Passing the parent with attachToRoot false lets the parent supply layout params for the
      // root's layout attributes without adding it. Attaching is done separately below, so parent
      // must be non-null whenever attachParent is true.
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
      // viewId always holds the ID being looked up at that moment. When a lookup fails, the
      // exception names the first missing view in this order.
      int viewId = 2131362225;
      FrameLayout frame = (FrameLayout) AsyncUtils.findViewInHierarchy(2131362225, rootView);
      if (frame != null) {
         viewId = 2131362280;
         ImageView imageBottom = (ImageView) AsyncUtils.findViewInHierarchy(2131362280, rootView);
         if (imageBottom != null) {
            viewId = 2131362292;
            ImageView imageLeft = (ImageView) AsyncUtils.findViewInHierarchy(2131362292, rootView);
            if (imageLeft != null) {
               viewId = 2131362293;
               ImageView imageRight = (ImageView) AsyncUtils.findViewInHierarchy(2131362293, rootView);
               if (imageRight != null) {
                  viewId = 2131362295;
                  ImageView imageTop = (ImageView) AsyncUtils.findViewInHierarchy(2131362295, rootView);
                  if (imageTop != null) {
                     viewId = 2131362332;
                     CircularProgressIndicator progressLarge = (CircularProgressIndicator) AsyncUtils.findViewInHierarchy(2131362332, rootView);
                     if (progressLarge != null) {
                        viewId = 2131362475;
                        CircularProgressIndicator progressSmall = (CircularProgressIndicator) AsyncUtils.findViewInHierarchy(2131362475, rootView);
                        if (progressSmall != null) {
                           viewId = 2131362695;
                           TextView label = (TextView) AsyncUtils.findViewInHierarchy(2131362695, rootView);
                           if (label != null) {
                              // The root itself must be a LinearLayout. A root of another type
                              // throws ClassCastException here rather than the missing-view error.
                              return new ProgressOverlayBinding((LinearLayout)rootView, frame, imageBottom, imageLeft, imageRight, imageTop, progressLarge, progressSmall, label);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The resource name, such as "package:id/entry", makes the message readable where the raw
      // integer would not be.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
