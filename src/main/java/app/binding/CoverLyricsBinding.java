/*
 * Binds a FrameLayout-rooted layout that holds an AlbumCoverView, an LrcView, several ImageViews
 * and plain Views, and three included sub-layouts. bind checks each required view in a fixed
 * order. It hands the three included sub-trees to ControllerBinding.bind, CoverBinding.bind and
 * SeekBarBinding.bind and stores the child bindings they return. Callers reach nested widgets
 * through those children, for example controller.playButton. A failure inside a child bind ends
 * the whole call with that child's own missing-view error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.media.internal.AsyncUtils;
import me.wcy.lrcview.LrcView;
import me.wcy.music.widget.AlbumCoverView;

public final class CoverLyricsBinding implements ViewBinding {
   @NonNull
   public final AlbumCoverView albumCover;

   /**
    * This is the child binding for the view found under ID 2131362084. Because
    * ControllerBinding.bind casts that view as its root, the included view must be a LinearLayout.
    */
   @NonNull
   public final ControllerBinding controller;

   @NonNull
   public final FrameLayout contentFrame;

   @NonNull
   public final ImageView backButton;

   @NonNull
   public final ImageView karaokeButton;

   @NonNull
   public final ImageView imageTwo;

   @NonNull
   public final LrcView lyricsView;

   @NonNull
   public final View viewOne;

   @NonNull
   public final View viewTwo;

   /**
    * This child binding is built by CoverBinding.bind, so its included view must be a FrameLayout
    * containing the cover image.
    */
   @NonNull
   public final CoverBinding cover;

   /**
    * This child binding is built by SeekBarBinding.bind, so its included view must be a
    * LinearLayout containing the seek bar.
    */
   @NonNull
   public final SeekBarBinding volume;

   @NonNull
   public final FrameLayout rootView;

   /**
    * bind passes its arguments in this parameter order. imageTwo comes before karaokeButton here,
    * although the fields are declared the other way round. Both are ImageViews, so swapping them
    * would compile and mis-wire the fields.
    */
   public CoverLyricsBinding(
      @NonNull FrameLayout rootView,
      @NonNull AlbumCoverView albumCover,
      @NonNull ControllerBinding controller,
      @NonNull FrameLayout contentFrame,
      @NonNull ImageView backButton,
      @NonNull ImageView imageTwo,
      @NonNull ImageView karaokeButton,
      @NonNull View viewOne,
      @NonNull View viewTwo,
      @NonNull LrcView lyricsView,
      @NonNull CoverBinding cover,
      @NonNull SeekBarBinding volume
   ) {
      this.rootView = rootView;
      this.albumCover = albumCover;
      this.controller = controller;
      this.contentFrame = contentFrame;
      this.backButton = backButton;
      this.imageTwo = imageTwo;
      this.karaokeButton = karaokeButton;
      this.viewOne = viewOne;
      this.viewTwo = viewTwo;
      this.lyricsView = lyricsView;
      this.cover = cover;
      this.volume = volume;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static CoverLyricsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachParent
   ) {
      // As in the other bindings, inflate never lets the inflater attach, so bind always receives
      // this layout's root and not parent.
      View root = inflater.inflate(2131558448, parent, false);
      if (attachParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static CoverLyricsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CoverLyricsBinding bind(@NonNull View rootView) {
      // viewId always holds the ID of the latest lookup. If any lookup returns null, control falls
      // through every nested if to the throw with that ID.
      int viewId = 2131361880;
      AlbumCoverView albumCover = (AlbumCoverView) AsyncUtils.findViewInHierarchy(2131361880, rootView);
      if (albumCover != null) {
         viewId = 2131362084;
         View controllerView = AsyncUtils.findViewInHierarchy(2131362084, rootView);
         if (controllerView != null) {
            // The child bind runs as soon as its container is found, before viewId moves on. If it
            // throws, the message names the child's missing ID, not 2131362084.
            ControllerBinding controller = ControllerBinding.bind(controllerView);
            viewId = 2131362221;
            FrameLayout contentFrame = (FrameLayout) AsyncUtils.findViewInHierarchy(2131362221, rootView);
            if (contentFrame != null) {
               // looked up but not required
               ConstraintLayout constraintLayout = (ConstraintLayout) AsyncUtils.findViewInHierarchy(2131362223, rootView);
               viewId = 2131362288;
               ImageView backButton = (ImageView) AsyncUtils.findViewInHierarchy(2131362288, rootView);
               if (backButton != null) {
                  viewId = 2131362289;
                  ImageView imageTwo = (ImageView) AsyncUtils.findViewInHierarchy(2131362289, rootView);
                  if (imageTwo != null) {
                     viewId = 2131362294;
                     ImageView karaokeButton = (ImageView) AsyncUtils.findViewInHierarchy(2131362294, rootView);
                     if (karaokeButton != null) {
                        viewId = 2131362320;
                        // viewOne and viewTwo are kept as plain View, so any widget type with
                        // these IDs passes without a cast failure.
                        View viewOne = AsyncUtils.findViewInHierarchy(2131362320, rootView);
                        if (viewOne != null) {
                           viewId = 2131362336;
                           View viewTwo = AsyncUtils.findViewInHierarchy(2131362336, rootView);
                           if (viewTwo != null) {
                              viewId = 2131362337;
                              LrcView lyricsView = (LrcView) AsyncUtils.findViewInHierarchy(2131362337, rootView);
                              if (lyricsView != null) {
                                 viewId = 2131362636;
                                 View coverView = AsyncUtils.findViewInHierarchy(2131362636, rootView);
                                 if (coverView != null) {
                                    // The view with ID 2131362636 is handed to CoverBinding.bind,
                                    // which requires it to be a FrameLayout with the cover child
                                    // inside.
                                    CoverBinding cover = CoverBinding.bind(coverView);
                                    viewId = 2131362731;
                                    View seekBarView = AsyncUtils.findViewInHierarchy(2131362731, rootView);
                                    if (seekBarView != null) {
                                       // This is the last child bind. Any missing seek bar inside
                                       // it throws from SeekBarBinding before the outer object is
                                       // created.
                                       SeekBarBinding volume = SeekBarBinding.bind(seekBarView);
                                       // This line is reached only when all nine required lookups
                                       // and the three child binds succeed. rootView must be a
                                       // FrameLayout for the cast.
                                       return new CoverLyricsBinding((FrameLayout)rootView, albumCover, controller, contentFrame, backButton, imageTwo, karaokeButton, viewOne, viewTwo, lyricsView, cover, volume);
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

      // The message uses the resource name of the first missing view, which viewId recorded.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
