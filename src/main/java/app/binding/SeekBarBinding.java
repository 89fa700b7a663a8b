/*
 * Binds a LinearLayout containing one required SeekBar. CoverLyricsBinding also calls bind on an
 * included view of this shape to build its volume field, so this check runs as part of that larger
 * bind too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.media.internal.AsyncUtils;

public final class SeekBarBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final SeekBar seekBar;

   public SeekBarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar) {
      this.rootView = rootView;
      this.seekBar = seekBar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static SeekBarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // attachToRoot is false so the returned view is the LinearLayout root. Attaching happens
      // through addView and needs a non-null parent.
      View root = inflater.inflate(2131558451, parent, false);
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static SeekBarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SeekBarBinding bind(@NonNull View rootView) {
      // A single required view needs no running viewId. The same ID is reused in the error below.
      SeekBar seekBar = (SeekBar) AsyncUtils.findViewInHierarchy(2131362517, rootView);
      if (seekBar == null) {
         String missingId = rootView.getResources().getResourceName(2131362517);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new SeekBarBinding((LinearLayout)rootView, seekBar);
   }
}
