package app.ui2;

import android.media.AudioManager;
import android.widget.SeekBar;

import me.wcy.music.main.playing.PlayingActivity;

/**
 * Sets the volume only when the drag ends, so positions passed during the drag never reach the
 * AudioManager. The progress is used as the volume index on stream 3 (STREAM_MUSIC).
 */
public final class PlayingVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final me.wcy.music.main.playing.PlayingActivity activity;

    public PlayingVolumeListener(me.wcy.music.main.playing.PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        int playingFlags = PlayingActivity.DEFAULT_FLAGS;
        ((AudioManager) this.activity.audioManagerLazy.getValue()).setStreamVolume(3, seekBar.getProgress(), 8);
    }
}
