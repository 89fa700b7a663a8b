/*
 * Binds a LinearLayout containing a ShapeEditText and a TextView, and exposes both for callers to
 * read and update. inflate creates the tree and then calls bind. bind resolves both children in
 * order and throws with the resource name of the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;

import app.media.internal.AsyncUtils;

public final class InputBinding implements ViewBinding {
   @NonNull
   public final ShapeEditText input;

   @NonNull
   public final TextView hint;

   @NonNull
   public final LinearLayout rootView;

   public InputBinding(
      @NonNull LinearLayout rootView,
      @NonNull ShapeEditText input,
      @NonNull TextView hint
   ) {
      this.rootView = rootView;
      this.input = input;
      this.hint = hint;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static InputBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // attachToRoot is false so that bind receives this layout's root. Attaching, when requested,
      // needs a non-null parent.
      View root = inflater.inflate(2131558776, parent, false);
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static InputBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static InputBinding bind(@NonNull View rootView) {
      // viewId is moved forward before each lookup, so a failure reports the view that was being
      // sought at that moment.
      int viewId = 2131362147;
      // A view with this ID that is not a ShapeEditText fails the cast with ClassCastException
      // rather than the missing-view error.
      ShapeEditText input = (ShapeEditText) AsyncUtils.findViewInHierarchy(2131362147, rootView);
      if (input != null) {
         viewId = 2131362671;
         TextView hint = (TextView) AsyncUtils.findViewInHierarchy(2131362671, rootView);
         if (hint != null) {
            // This is reached only when both lookups succeed, and rootView must be a LinearLayout.
            return new InputBinding((LinearLayout)rootView, input, hint);
         }
      }

      // If no resource matches viewId, getResourceName throws Resources.NotFoundException in place
      // of this message.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
