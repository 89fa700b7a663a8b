package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.media.internal.AsyncUtils;
import me.wcy.lrcview.LrcView;
import me.wcy.music.main.playing.KaraokeSpectrumView;

/**
 * Binding for the player layout, including a nested binding for the included controls. bind builds
 * it only after every required view has been found.
 */
public final class PlayerBinding implements ViewBinding {
   @NonNull
   public final IncludedControlsBinding includedControls;

   @NonNull
   public final ImageView imageOne;

   @NonNull
   public final ImageView imageThree;

   @NonNull
   public final ImageView imageTwo;

   @NonNull
   public final LrcView lyricsView;

   @NonNull
   public final KaraokeSpectrumView spectrumView;

   @NonNull
   public final TextView textOne;

   @NonNull
   public final TextView textThree;

   @NonNull
   public final TextView textTwo;

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final SeekBar seekBarOne;

   @NonNull
   public final SeekBar seekBarThree;

   @NonNull
   public final SeekBar seekBarTwo;

   public PlayerBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree,
      @NonNull LrcView lyricsView,
      @NonNull SeekBar seekBarOne,
      @NonNull SeekBar seekBarTwo,
      @NonNull SeekBar seekBarThree,
      @NonNull KaraokeSpectrumView spectrumView,
      @NonNull IncludedControlsBinding includedControls,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree
   ) {
      this.root = root;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.lyricsView = lyricsView;
      this.seekBarOne = seekBarOne;
      this.seekBarTwo = seekBarTwo;
      this.seekBarThree = seekBarThree;
      this.spectrumView = spectrumView;
      this.includedControls = includedControls;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static PlayerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // Inflating against the parent with attachToRoot false gives the root layout params from
      // that parent without attaching it. parent must be non-null when attachParent is true.
      View root = inflater.inflate(2131558446, parent, false);
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PlayerBinding bind(@NonNull View rootView) {
      // viewId tracks the lookup in progress, so the exception names the first missing view in
      // this order. Reordering the lookups changes which ID is reported when several are missing.
      int viewId = 2131361931;
      ImageView imageOne = (ImageView) AsyncUtils.findViewInHierarchy(2131361931, rootView);
      if (imageOne != null) {
         viewId = 2131361934;
         ImageView imageTwo = (ImageView) AsyncUtils.findViewInHierarchy(2131361934, rootView);
         if (imageTwo != null) {
            viewId = 2131361941;
            ImageView imageThree = (ImageView) AsyncUtils.findViewInHierarchy(2131361941, rootView);
            if (imageThree != null) {
               viewId = 2131362321;
               // These three LinearLayouts must exist for bind to succeed, yet the binding keeps
               // no field for them. Removing one from the layout makes bind throw.
               LinearLayout layout2 = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362321, rootView);
               if (layout2 != null) {
                  viewId = 2131362330;
                  LinearLayout layout_end = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362330, rootView);
                  if (layout_end != null) {
                     viewId = 2131362331;
                     LinearLayout layout_start = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362331, rootView);
                     if (layout_start != null) {
                        viewId = 2131362337;
                        LrcView lyricsView = (LrcView) AsyncUtils.findViewInHierarchy(2131362337, rootView);
                        if (lyricsView != null) {
                           viewId = 2131362514;
                           SeekBar seekBarOne = (SeekBar) AsyncUtils.findViewInHierarchy(2131362514, rootView);
                           if (seekBarOne != null) {
                              viewId = 2131362515;
                              SeekBar seekBarTwo = (SeekBar) AsyncUtils.findViewInHierarchy(2131362515, rootView);
                              if (seekBarTwo != null) {
                                 viewId = 2131362516;
                                 SeekBar seekBarThree = (SeekBar) AsyncUtils.findViewInHierarchy(2131362516, rootView);
                                 if (seekBarThree != null) {
                                    viewId = 2131362562;
                                    KaraokeSpectrumView spectrumView = (KaraokeSpectrumView) AsyncUtils.findViewInHierarchy(2131362562, rootView);
                                    if (spectrumView != null) {
                                       viewId = 2131362636;
                                       // The included layout's root is found by the include's ID
                                       // and then bound by IncludedControlsBinding. Any failure
                                       // inside that bind surfaces before the text views below are
                                       // checked.
                                       View includedControlsView = AsyncUtils.findViewInHierarchy(2131362636, rootView);
                                       if (includedControlsView != null) {
                                          IncludedControlsBinding includedControls = IncludedControlsBinding.bind(includedControlsView);
                                          viewId = 2131362667;
                                          TextView textOne = (TextView) AsyncUtils.findViewInHierarchy(2131362667, rootView);
                                          if (textOne != null) {
                                             viewId = 2131362676;
                                             TextView textTwo = (TextView) AsyncUtils.findViewInHierarchy(2131362676, rootView);
                                             if (textTwo != null) {
                                                viewId = 2131362696;
                                                TextView textThree = (TextView) AsyncUtils.findViewInHierarchy(2131362696, rootView);
                                                if (textThree != null) {
                                                   // Arguments follow the constructor's order, not the
                                                   // field declaration order. The root must be a
                                                   // ConstraintLayout, or this cast throws
                                                   // ClassCastException.
                                                   return new PlayerBinding((ConstraintLayout)rootView, imageOne, imageTwo, imageThree, lyricsView, seekBarOne, seekBarTwo, seekBarThree, spectrumView, includedControls, textOne, textTwo, textThree);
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
