/*
 * Binds a layout whose root is a DrawerLayout holding a NavigationView, a LinearLayout and a
 * ViewPager2. The root is cast before any lookup. The three children are then resolved in order,
 * with the same missing-view error as the other bindings. drawerRoot and drawerLayout both refer
 * to that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;

import app.media.internal.AsyncUtils;

public final class MainBinding implements ViewBinding {
   @NonNull
   public final DrawerLayout drawerLayout;

   @NonNull
   public final LinearLayout tabBar;

   @NonNull
   public final NavigationView navigationView;

   @NonNull
   public final ViewPager2 viewPager;

   @NonNull
   public final DrawerLayout drawerRoot;

   public MainBinding(
      @NonNull DrawerLayout drawerRoot,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull LinearLayout tabBar,
      @NonNull ViewPager2 viewPager
   ) {
      this.drawerRoot = drawerRoot;
      this.drawerLayout = drawerLayout;
      this.navigationView = navigationView;
      this.tabBar = tabBar;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return drawerRoot;
   }

   @NonNull
   public static MainBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // The inflater never attaches, so the value returned here is the DrawerLayout root that bind
      // expects.
      View root = inflater.inflate(2131558447, parent, false);
      // addView is called on parent directly, so parent must be non-null whenever attachParent is
      // true.
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static MainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MainBinding bind(@NonNull View rootView) {
      // The cast comes first, so a root that is not a DrawerLayout fails with ClassCastException
      // before any child is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      // viewId follows each lookup in turn. If tabBar is missing, it holds 2131362599 when the
      // code falls through to the throw.
      int viewId = 2131362402;
      NavigationView navigationView = (NavigationView) AsyncUtils.findViewInHierarchy(2131362402, rootView);
      if (navigationView != null) {
         viewId = 2131362599;
         LinearLayout tabBar = (LinearLayout) AsyncUtils.findViewInHierarchy(2131362599, rootView);
         if (tabBar != null) {
            viewId = 2131362722;
            ViewPager2 viewPager = (ViewPager2) AsyncUtils.findViewInHierarchy(2131362722, rootView);
            if (viewPager != null) {
               // The root is passed for both DrawerLayout parameters, so drawerRoot and
               // drawerLayout are always the same object.
               return new MainBinding(drawerLayout, drawerLayout, navigationView, tabBar, viewPager);
            }
         }
      }

      // Only reached when one of the three child lookups returned null.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
