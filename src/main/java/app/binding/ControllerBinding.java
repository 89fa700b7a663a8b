package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.media.internal.AsyncUtils;

/**
 * Binding for the controller layout: a LinearLayout root with a frame, eight images, a progress
 * indicator, a seek bar and four text views. Numbered names follow the lookup order.
 */
public final class ControllerBinding implements ViewBinding {
   @NonNull
   public final LinearLayout layoutEnd;

   @NonNull
   public final LinearLayout root;

   @NonNull
   public final FrameLayout frame;

   @NonNull
   public final CircularProgressIndicator progressIndicator;

   @NonNull
   public final ImageView imageOne;

   @NonNull
   public final ImageView imageTwo;

   @NonNull
   public final ImageView imageThree;

   @NonNull
   public final ImageView imageEight;

   @NonNull
   public final ImageView imageFive;

   @NonNull
   public final ImageView imageFour;

   @NonNull
   public final ImageView imageSeven;

   @NonNull
   public final ImageView imageSix;

   @NonNull
   public final SeekBar seekBar;

   @NonNull
   public final TextView textOne;

   @NonNull
   public final TextView textThree;

   @NonNull
   public final TextView textTwo;

   @NonNull
   public final TextView textFour;

   public ControllerBinding(
      @NonNull LinearLayout root,
      @NonNull FrameLayout frame,
      @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree,
      @NonNull ImageView imageFour,
      @NonNull ImageView imageFive,
      @NonNull ImageView imageSix,
      @NonNull ImageView imageSeven,
      @NonNull ImageView imageEight,
      @NonNull LinearLayout layoutEnd,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull SeekBar seekBar,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour
   ) {
      this.root = root;
      this.frame = frame;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.imageFive = imageFive;
      this.imageSix = imageSix;
      this.imageSeven = imageSeven;
      this.imageEight = imageEight;
      this.layoutEnd = layoutEnd;
      this.progressIndicator = progressIndicator;
      this.seekBar = seekBar;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static ControllerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // Inflating against the parent with attachToRoot false lets the parent provide layout params
      // while attachment stays a separate step. parent must be non-null whenever attachParent is
      // true.
      View root = inflater.inflate(2131558449, parent, false);
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ControllerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ControllerBinding bind(@NonNull View rootView) {
      // viewId tracks the lookup in progress, so the exception names the first missing view in
      // this order. Several IDs here are also looked up by ProgressOverlayBinding, and each lookup
      // is made against this binding's own rootView.
      int viewId = 2131362225;
      FrameLayout frame = (FrameLayout) AsyncUtils.findViewInHierarchy(2131362225, rootView);
      if (frame != null) {
         viewId = 2131362283;
         ImageView imageOne = (ImageView) AsyncUtils.findViewInHierarchy(2131362283, rootView);
         if (imageOne != null) {
            viewId = 2131362286;
            ImageView imageTwo = (ImageView) AsyncUtils.findViewInHierarchy(2131362286, rootView);
            if (imageTwo != null) {
               viewId = 2131362287;
               ImageView imageThree = (ImageView) AsyncUtils.findViewInHierarchy(2131362287, rootView);
               if (imageThree != null) {
                  viewId = 2131362290;
                  ImageView imageFour = (ImageView) AsyncUtils.findViewInHierarchy(2131362290, rootView);
                  if (imageFour != null) {
                     viewId = 2131362292;
                     ImageView imageFive = (ImageView) AsyncUtils.findViewInHierarchy(2131362292, rootView);
                     if (imageFive != null) {
                        viewId = 2131362293;
                        ImageView imageSix = (ImageView) AsyncUtils.findViewInHierarchy(2131362293, rootView);
                        if (imageSix != null) {
                           viewId = 2131362295;
                           ImageView imageSeven = (ImageView) AsyncUtils.findViewInHierarchy(2131362295, rootView);
                           if (imageSeven != null) {
                              viewId = 2131362296;
                              ImageView imageEight = (ImageView) AsyncUtils.findViewInHierarchy(2131362296, rootView);
                              if (imageEight != null) {
                                 viewId = 2131362317;
                                 LinearLayout layoutEnd = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362317, rootView);
                                 if (layoutEnd != null) {
                                    viewId = 2131362327;
                                    // This LinearLayout must be present for bind to succeed, but
                                    // no field keeps it. Deleting it from the layout makes bind
                                    // throw, even though nothing reads it afterwards.
                                    LinearLayout layout_start = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362327, rootView);
                                    if (layout_start != null) {
                                       viewId = 2131362332;
                                       // The indicator must be a CircularProgressIndicator. A
                                       // plain progress view under this ID fails the cast with
                                       // ClassCastException rather than the missing-view message.
                                       CircularProgressIndicator progressIndicator = (CircularProgressIndicator) AsyncUtils.findViewInHierarchy(2131362332, rootView);
                                       if (progressIndicator != null) {
                                          viewId = 2131362516;
                                          SeekBar seekBar = (SeekBar) AsyncUtils.findViewInHierarchy(2131362516, rootView);
                                          if (seekBar != null) {
                                             viewId = 2131362662;
                                             TextView textOne = (TextView) AsyncUtils.findViewInHierarchy(2131362662, rootView);
                                             if (textOne != null) {
                                                viewId = 2131362667;
                                                TextView textTwo = (TextView) AsyncUtils.findViewInHierarchy(2131362667, rootView);
                                                if (textTwo != null) {
                                                   viewId = 2131362695;
                                                   TextView textThree = (TextView) AsyncUtils.findViewInHierarchy(2131362695, rootView);
                                                   if (textThree != null) {
                                                      viewId = 2131362696;
                                                      TextView textFour = (TextView) AsyncUtils.findViewInHierarchy(2131362696, rootView);
                                                      if (textFour != null) {
                                                         // Arguments run frame, images one to eight,
                                                         // layoutEnd, indicator, seek bar, then texts one to
                                                         // four, matching the constructor signature. The root
                                                         // must be a LinearLayout.
                                                         return new ControllerBinding((LinearLayout)rootView, frame, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight, layoutEnd, progressIndicator, seekBar, textOne, textTwo, textThree, textFour);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
