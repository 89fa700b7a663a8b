/*
 * Binds a layout whose root is a FrameLayout holding one required ImageView. inflate builds the
 * tree, and bind finds the image or throws a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.media.internal.AsyncUtils;

public final class CoverBinding implements ViewBinding {
   @NonNull
   public final ImageView cover;

   @NonNull
   public final FrameLayout rootView;

   public CoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover) {
      this.rootView = rootView;
      this.cover = cover;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static CoverBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // attachToRoot is false, so the returned view is the inflated root. When asked, attaching is
      // done by addView, which needs a non-null parent.
      View root = inflater.inflate(2131558450, parent, false);
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static CoverBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CoverBinding bind(@NonNull View rootView) {
      // Only one view is required, so no running viewId is kept, and the same ID is reused for the
      // error message.
      ImageView cover = (ImageView) AsyncUtils.findViewInHierarchy(2131362279, rootView);
      if (cover == null) {
         String missingId = rootView.getResources().getResourceName(2131362279);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new CoverBinding((FrameLayout)rootView, cover);
   }
}
