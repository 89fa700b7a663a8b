/*
 * Binds a layout whose whole tree is a single ShapeEditText, so no child lookups are needed. bind
 * casts the given view and stores it twice, as rootView and as editText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;

public final class EditTextBinding implements ViewBinding {
   @NonNull
   public final ShapeEditText editText;

   @NonNull
   public final ShapeEditText rootView;

   public EditTextBinding(
      @NonNull ShapeEditText rootView,
      @NonNull ShapeEditText editText
   ) {
      this.rootView = rootView;
      this.editText = editText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static EditTextBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // The root is inflated unattached and, if attachParent is true, added to parent by hand, so
      // parent must then be non-null.
      View root = inflater.inflate(2131559799, parent, false);
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EditTextBinding bind(@NonNull View rootView) {
      // Casting null would succeed, so without this check a binding with null fields would be
      // returned.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // A root that is not a ShapeEditText throws ClassCastException here.
      ShapeEditText editText = (ShapeEditText)rootView;
      // Both fields refer to the same object, so getRoot and editText return one view.
      return new EditTextBinding(editText, editText);
   }
}
