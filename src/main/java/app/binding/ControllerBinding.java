/*
 * Holds typed references to the views of a playback-controller layout, so callers read fields
 * instead of searching the view tree. Each inflate method builds the tree from the layout resource
 * and passes its root to bind. bind looks up each required child by ID and casts it to the widget
 * type its field expects. It stops at the first missing view with a NullPointerException that
 * names it. The root must itself be a LinearLayout, and every field is final, so a binding never
 * changes once built.
 */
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

public final class ControllerBinding implements ViewBinding {
   @NonNull
   public final LinearLayout layoutEnd;

   @NonNull
   public final LinearLayout root;

   /**
    * The only direct child of the layout that is stored as a FrameLayout. bind looks it up first.
    */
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
   public final ImageView nextButton;

   @NonNull
   public final ImageView modeButton;

   @NonNull
   public final ImageView playlistButton;

   @NonNull
   public final ImageView playButton;

   @NonNull
   public final ImageView previousButton;

   @NonNull
   public final SeekBar seekBar;

   @NonNull
   public final TextView artistText;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView positionText;

   @NonNull
   public final TextView durationText;

   /**
    * The parameter order differs from the field declaration order. bind passes its arguments by
    * position in this parameter order, so reordering either list means changing that call too.
    * Many parameters share the ImageView or TextView type, so a swap would still compile and would
    * quietly wire the wrong widget to a field.
    */
   public ControllerBinding(
      @NonNull LinearLayout root,
      @NonNull FrameLayout frame,
      @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree,
      @NonNull ImageView playlistButton,
      @NonNull ImageView modeButton,
      @NonNull ImageView previousButton,
      @NonNull ImageView playButton,
      @NonNull ImageView nextButton,
      @NonNull LinearLayout layoutEnd,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull SeekBar seekBar,
      @NonNull TextView artistText,
      @NonNull TextView positionText,
      @NonNull TextView titleText,
      @NonNull TextView durationText
   ) {
      this.root = root;
      this.frame = frame;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.playlistButton = playlistButton;
      this.modeButton = modeButton;
      this.previousButton = previousButton;
      this.playButton = playButton;
      this.nextButton = nextButton;
      this.layoutEnd = layoutEnd;
      this.progressIndicator = progressIndicator;
      this.seekBar = seekBar;
      this.artistText = artistText;
      this.positionText = positionText;
      this.titleText = titleText;
      this.durationText = durationText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // This is the view that was passed to bind, which is the top of the inflated controller
      // tree.
      return root;
   }

   @NonNull
   public static ControllerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
      // parent is still passed so that the root gets layout parameters generated from it.
      View root = inflater.inflate(2131558449, parent, false);
      // Attaching is done by hand when asked. parent must then be non-null, because addView is
      // called on it directly.
      if (attachParent) {
         parent.addView(root);
      }

      // The attach happens before bind. If a required view is missing, the exception is thrown
      // after the root has already been added to parent.
      return bind(root);
   }

   @NonNull
   public static ControllerBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no parent-generated layout parameters and is attached
      // nowhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ControllerBinding bind(@NonNull View rootView) {
      // viewId is set to the ID of each lookup just before that lookup runs. When one returns
      // null, control drops out of every nested if to the throw, and viewId still names that view.
      int viewId = 2131362225;
      // A view with this ID but of another type fails the cast with ClassCastException, not with
      // the missing-view message.
      FrameLayout frame = (FrameLayout) AsyncUtils.findViewInHierarchy(2131362225, rootView);
      if (frame != null) {
         // Example: if frame is found but imageOne is not, viewId is 2131362283 when the chain
         // falls through, and the message names that resource.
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
                  ImageView playlistButton = (ImageView) AsyncUtils.findViewInHierarchy(2131362290, rootView);
                  if (playlistButton != null) {
                     viewId = 2131362292;
                     ImageView modeButton = (ImageView) AsyncUtils.findViewInHierarchy(2131362292, rootView);
                     if (modeButton != null) {
                        viewId = 2131362293;
                        ImageView previousButton = (ImageView) AsyncUtils.findViewInHierarchy(2131362293, rootView);
                        if (previousButton != null) {
                           viewId = 2131362295;
                           ImageView playButton = (ImageView) AsyncUtils.findViewInHierarchy(2131362295, rootView);
                           if (playButton != null) {
                              viewId = 2131362296;
                              ImageView nextButton = (ImageView) AsyncUtils.findViewInHierarchy(2131362296, rootView);
                              if (nextButton != null) {
                                 viewId = 2131362317;
                                 LinearLayout layoutEnd = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362317, rootView);
                                 if (layoutEnd != null) {
                                    viewId = 2131362327;
                                    // layoutStart must be present for bind to succeed, but it is
                                    // not passed to the constructor, so no field keeps it.
                                    LinearLayout layoutStart = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362327, rootView);
                                    if (layoutStart != null) {
                                       viewId = 2131362332;
                                       CircularProgressIndicator progressIndicator = (CircularProgressIndicator) AsyncUtils.findViewInHierarchy(2131362332, rootView);
                                       if (progressIndicator != null) {
                                          viewId = 2131362516;
                                          SeekBar seekBar = (SeekBar) AsyncUtils.findViewInHierarchy(2131362516, rootView);
                                          if (seekBar != null) {
                                             viewId = 2131362662;
                                             TextView artistText = (TextView) AsyncUtils.findViewInHierarchy(2131362662, rootView);
                                             if (artistText != null) {
                                                viewId = 2131362667;
                                                TextView positionText = (TextView) AsyncUtils.findViewInHierarchy(2131362667, rootView);
                                                if (positionText != null) {
                                                   viewId = 2131362695;
                                                   TextView titleText = (TextView) AsyncUtils.findViewInHierarchy(2131362695, rootView);
                                                   if (titleText != null) {
                                                      viewId = 2131362696;
                                                      TextView durationText = (TextView) AsyncUtils.findViewInHierarchy(2131362696, rootView);
                                                      if (durationText != null) {
                                                         // This line is reached only when all 17 lookups
                                                         // return non-null. The cast requires rootView to be
                                                         // a LinearLayout, and positionText goes before
                                                         // titleText to match the constructor.
                                                         return new ControllerBinding((LinearLayout)rootView, frame, imageOne, imageTwo, imageThree, playlistButton, modeButton, previousButton, playButton, nextButton, layoutEnd, progressIndicator, seekBar, artistText, positionText, titleText, durationText);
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

      // getResourceName turns the numeric ID into its readable resource name for the message. It
      // throws Resources.NotFoundException if the ID is not a known resource.
      String missingId = rootView.getResources().getResourceName(viewId);
      // Throwing instead of returning null means a caller never receives a partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
