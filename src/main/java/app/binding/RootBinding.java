/*
 * Binds a layout made of a single LinearLayout with no children to look up, so the binding only
 * wraps that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   public RootBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static RootBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      // The inflater does not attach, so the view returned is the LinearLayout itself. Attaching
      // needs a non-null parent.
      View root = inflater.inflate(2131559190, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static RootBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RootBinding bind(@NonNull View rootView) {
      // Casting null would succeed, so without this check a binding whose getRoot returns null
      // would be created.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // A root of any other type throws ClassCastException here.
      return new RootBinding((LinearLayout) rootView);
   }
}
