/*
 * Routes clicks from several screens to navigation and dialog actions selected by the action code,
 * with target cast to whatever that code expects. Some codes go back or open the drawer. Others
 * show a confirm dialog, start a queue of songs, confirm a date picker, run a dialog's callback,
 * or open a route through MusicRequests. Codes 0 to 7 are matched exactly, and any other code
 * opens the recommended-songs route from the home screen.
 */
package app.ui2;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import android.net.Uri;
import android.view.View;

import kotlin.collections.CollectionsKt;
import app.dialog.ActionDialog;
import app.dialogs.DialogStyle;
import app.dialogs.DialogUtils;
import kotlin.jvm.functions.Function2;
import app.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.media3.common.MediaItem;
import app.mediaitems.MediaItems;
import app.music.ui.ConfirmAction;
import app.playlist.CurrentPlaylistFragment;
import route.MusicRequests;
import route.RouteRequest;
import app.account.AccountFragment;
import app.songlist.SongListFragment;
import app.songs.Song;
import app.state.PlaybackController;
import app.utils.ResourceUtils;
import me.wcy.music.R;
import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.KaraokeActivity;
import me.wcy.music.main.playing.PlayingActivity;
import me.wcy.music.widget.PlayBar;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KaraokeActivity karaokeActivity = (KaraokeActivity) this.target;
                karaokeActivity.onBackPressed();
                return;
            case 1:
                PlayingActivity playingActivity = (PlayingActivity) this.target;
                playingActivity.onBackPressed();
                return;
            case 2:
                CurrentPlaylistFragment currentPlaylistFragment = (CurrentPlaylistFragment) this.target;
                // The dialog title and both button labels come from string resources; the message
                // text is fixed in code.
                ConfirmAction confirmAction = new ConfirmAction(3, currentPlaylistFragment);
                String title = ResourceUtils.getString(R.string.clear_playlist);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String confirmText = ResourceUtils.getString(R.string.confirm);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                String cancelText = ResourceUtils.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                DialogUtils.showConfirmDialog(currentPlaylistFragment.getContext(), title, "确认清空播放列表？", confirmText, cancelText, true, false, false, DialogStyle.DEFAULT, confirmAction);
                return;
            case 3:
                androidx.fragment.app.FragmentActivity activity = ((AccountFragment) this.target).requireActivity();
                // Only a MainActivity host has a drawer to open; otherwise the click is ignored.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openDrawer();
                    return;
                }
                return;
            case 4:
                SongListFragment songListFragment = (SongListFragment) this.target;
                ArrayList songs = songListFragment.getViewModel().songs;
                // Presized to the song count; the default of 10 applies only when the source is
                // not a Collection.
                ArrayList mediaItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(songs, 10));
                for (Song song : (ArrayList<Song>) songs) {
                    mediaItems.add(MediaItems.toMediaItem(song));
                }
                // An empty song list returns before the controller is touched, so the playing
                // route is never opened with nothing queued.
                if (mediaItems.isEmpty()) {
                    return;
                }
                PlaybackController playbackController = songListFragment.playbackController;
                if (playbackController != null) {
                    // The whole list becomes the queue with its first item as the starting track;
                    // for example, songs A, B and C are queued in that order and playback starts
                    // at A.
                    playbackController.setQueue(mediaItems, (MediaItem) CollectionsKt.first(mediaItems));
                    RouteRequest.MusicRequestBuilder request = MusicRequests.builder(songListFragment.requireContext());
                    request.uri = Uri.parse("/playing");
                    request.navigate();
                    return;
                }
                // A missing controller throws rather than quietly skipping playback.
                Intrinsics.throwUninitializedPropertyAccessException("playerController");
                throw null;
            case 5:
                MaterialDatePicker datePicker = (MaterialDatePicker) this.target;
                // Each registered positive-button listener is called in order, and only after all
                // of them does the picker close.
                for (Iterator iterator = datePicker.onPositiveButtonClickListeners.iterator(); iterator.hasNext(); ) {
                    MaterialPickerOnPositiveButtonClickListener listener = (MaterialPickerOnPositiveButtonClickListener) iterator.next();
                    datePicker.getDateSelector().getSelection();
                    listener.onPositiveButtonClick();
                }
                datePicker.dismissInternal(false, false);
                return;
            case 6:
                ActionDialog actionDialog = (ActionDialog) this.target;
                // Throws if target is null.
                Intrinsics.checkNotNullParameter(actionDialog, "this$0");
                Function2<ActionDialog, Integer, Unit> onAction = actionDialog.onAction;
                if (onAction != null) {
                    // The callback receives the dialog itself and 0.
                    onAction.invoke(actionDialog, 0);
                }
                // Dismissal happens after the callback, and only when dismissOnAction is set.
                if (actionDialog.dismissOnAction) {
                    actionDialog.dismiss();
                    return;
                }
                return;
            case 7:
                PlayBar playBar = (PlayBar) this.target;
                // Same playing route as the song list case, opened from the play bar's own
                // context.
                RouteRequest.MusicRequestBuilder request2 = MusicRequests.builder(playBar.getContext());
                request2.uri = Uri.parse("/playing");
                request2.navigate();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Uses the hosting activity as the context for the route.
                RouteRequest.MusicRequestBuilder request3 = MusicRequests.builder(homeFragment.requireActivity());
                request3.uri = Uri.parse("/recommend_song");
                request3.navigate();
                return;
        }
    }
}
