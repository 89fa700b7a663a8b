/*
 * Binds a ConstraintLayout screen holding an LrcView, a KaraokeSpectrumView, three SeekBars,
 * buttons, text views and one included sub-layout. That sub-layout is bound through
 * IncludedControlsBinding. bind resolves 15 views by ID in a fixed order and stops at the first
 * missing one with a NullPointerException naming its resource. Three LinearLayouts among them must
 * be present but are not kept in fields. The remaining views go to the constructor in its own
 * parameter order, which the call in bind must match.
 */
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

public final class PlayerBinding implements ViewBinding {
   /**
    * This child binding is built from the view with ID 2131362636 by IncludedControlsBinding.bind
    * and is stored as returned.
    */
   @NonNull
   public final IncludedControlsBinding includedControls;

   @NonNull
   public final ImageView backButton;

   @NonNull
   public final ImageView micButton;

   @NonNull
   public final ImageView playButton;

   @NonNull
   public final LrcView lyricsView;

   @NonNull
   public final KaraokeSpectrumView spectrumView;

   @NonNull
   public final TextView textOne;

   @NonNull
   public final TextView textThree;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final SeekBar accompanimentSeekBar;

   @NonNull
   public final SeekBar effectSeekBar;

   @NonNull
   public final SeekBar vocalSeekBar;

   /**
    * The seek bars arrive as accompaniment, vocal, effect, and the texts as textOne, statusText,
    * textThree. bind passes them by position. Each group shares one type, so a swapped argument
    * would compile and silently tie a field to the wrong widget.
    */
   public PlayerBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView backButton,
      @NonNull ImageView playButton,
      @NonNull ImageView micButton,
      @NonNull LrcView lyricsView,
      @NonNull SeekBar accompanimentSeekBar,
      @NonNull SeekBar vocalSeekBar,
      @NonNull SeekBar effectSeekBar,
      @NonNull KaraokeSpectrumView spectrumView,
      @NonNull IncludedControlsBinding includedControls,
      @NonNull TextView textOne,
      @NonNull TextView statusText,
      @NonNull TextView textThree
   ) {
      this.root = root;
      this.backButton = backButton;
      this.playButton = playButton;
      this.micButton = micButton;
      this.lyricsView = lyricsView;
      this.accompanimentSeekBar = accompanimentSeekBar;
      this.vocalSeekBar = vocalSeekBar;
      this.effectSeekBar = effectSeekBar;
      this.spectrumView = spectrumView;
      this.includedControls = includedControls;
      this.textOne = textOne;
      this.statusText = statusText;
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
      // attachToRoot is false so bind gets the ConstraintLayout root. A requested attach uses
      // addView and needs a non-null parent.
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
      // viewId is reassigned just before every lookup. When a lookup returns null, all nested ifs
      // are skipped and viewId names that view.
      int viewId = 2131361931;
      ImageView backButton = (ImageView) AsyncUtils.findViewInHierarchy(2131361931, rootView);
      if (backButton != null) {
         viewId = 2131361934;
         ImageView playButton = (ImageView) AsyncUtils.findViewInHierarchy(2131361934, rootView);
         if (playButton != null) {
            viewId = 2131361941;
            ImageView micButton = (ImageView) AsyncUtils.findViewInHierarchy(2131361941, rootView);
            if (micButton != null) {
               viewId = 2131362321;
               // layoutContent, layoutEnd and layoutStart are required for bind to succeed, but
               // none of them is passed to the constructor.
               LinearLayout layoutContent = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362321, rootView);
               if (layoutContent != null) {
                  viewId = 2131362330;
                  LinearLayout layoutEnd = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362330, rootView);
                  if (layoutEnd != null) {
                     viewId = 2131362331;
                     LinearLayout layoutStart = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362331, rootView);
                     if (layoutStart != null) {
                        viewId = 2131362337;
                        LrcView lyricsView = (LrcView) AsyncUtils.findViewInHierarchy(2131362337, rootView);
                        if (lyricsView != null) {
                           viewId = 2131362514;
                           // All three SeekBar lookups cast to the same type, so only their IDs
                           // tell them apart. On failure, viewId shows which of the three was
                           // missing.
                           SeekBar accompanimentSeekBar = (SeekBar) AsyncUtils.findViewInHierarchy(2131362514, rootView);
                           if (accompanimentSeekBar != null) {
                              viewId = 2131362515;
                              SeekBar vocalSeekBar = (SeekBar) AsyncUtils.findViewInHierarchy(2131362515, rootView);
                              if (vocalSeekBar != null) {
                                 viewId = 2131362516;
                                 SeekBar effectSeekBar = (SeekBar) AsyncUtils.findViewInHierarchy(2131362516, rootView);
                                 if (effectSeekBar != null) {
                                    viewId = 2131362562;
                                    KaraokeSpectrumView spectrumView = (KaraokeSpectrumView) AsyncUtils.findViewInHierarchy(2131362562, rootView);
                                    if (spectrumView != null) {
                                       viewId = 2131362636;
                                       View includedControlsView = AsyncUtils.findViewInHierarchy(2131362636, rootView);
                                       if (includedControlsView != null) {
                                          // IncludedControlsBinding.bind runs before viewId
                                          // advances. Any exception it throws ends this bind with
                                          // that exception.
                                          IncludedControlsBinding includedControls = IncludedControlsBinding.bind(includedControlsView);
                                          viewId = 2131362667;
                                          TextView textOne = (TextView) AsyncUtils.findViewInHierarchy(2131362667, rootView);
                                          if (textOne != null) {
                                             viewId = 2131362676;
                                             TextView statusText = (TextView) AsyncUtils.findViewInHierarchy(2131362676, rootView);
                                             if (statusText != null) {
                                                viewId = 2131362696;
                                                TextView textThree = (TextView) AsyncUtils.findViewInHierarchy(2131362696, rootView);
                                                if (textThree != null) {
                                                   // This is reached only when all 15 lookups succeed,
                                                   // and rootView must be a ConstraintLayout for the
                                                   // cast.
                                                   return new PlayerBinding((ConstraintLayout)rootView, backButton, playButton, micButton, lyricsView, accompanimentSeekBar, vocalSeekBar, effectSeekBar, spectrumView, includedControls, textOne, statusText, textThree);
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

      // The resource name of the first missing view, taken from viewId, becomes the end of the
      // exception message.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
