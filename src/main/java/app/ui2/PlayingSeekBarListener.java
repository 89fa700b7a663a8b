/*
 * Drives the playback position slider. While the user drags, it updates the time label and marks
 * the activity as seeking. On release it seeks the player and the lyrics view to the chosen
 * position.
 */
package app.ui2;

import android.widget.SeekBar;

import app.lyrics.LrcSeekTask;
import app.scan.DataUtils;
import app.state.PlayState;
import me.wcy.lrcview.LrcView;
import me.wcy.music.main.playing.PlayingActivity;

public final class PlayingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayingActivity activity;

    public PlayingSeekBarListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PlayingActivity activity = this.activity;
        // Refresh the time label only once per second of movement.
        if (Math.abs(progress - activity.lastProgress) >= 1000) {
            // The comparison is against the last label update, not the last callback, so small
            // steps add up; from 0, progress 400 leaves the label alone and 1100 updates it.
            activity.getBinding().controller.positionText.setText(DataUtils.formatDuration(progress, "mm:ss"));
            activity.lastProgress = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Cleared again in onStopTrackingTouch.
        this.activity.seeking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        PlayingActivity activity = this.activity;
        // Cleared before the state check, so it also drops when the seek is refused.
        activity.seeking = false;
        PlayState state = (PlayState) activity.getPlaybackController().getPlayStateFlow().getValue();
        state.getClass();
        // A seek is applied only for these two play states. In any other state the thumb snaps
        // back to 0.
        if ((state instanceof PlayState.Playing) || (state instanceof PlayState.Paused)) {
            int progress = seekBar.getProgress();
            activity.getPlaybackController().seekTo(progress);
            if (activity.getBinding().lyricsView.hasLrc()) {
                LrcView lrcView = activity.getBinding().lyricsView;
                // The lyrics view is moved only when lyrics are loaded, and the move is posted
                // through runOnUi.
                lrcView.runOnUi(new LrcSeekTask(lrcView, progress));
            }
        } else {
            seekBar.setProgress(0);
        }
    }
}
