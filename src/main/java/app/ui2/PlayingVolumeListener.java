package app.ui2;

import android.media.AudioManager;
import android.widget.SeekBar;

import me.wcy.music.main.playing.PlayingActivity;

/**
 * Sets the volume only when the drag ends, so positions passed during the drag never reach the
 * AudioManager. The progress is used as the volume index of STREAM_MUSIC.
 */
public final class PlayingVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayingActivity activity;

    public PlayingVolumeListener(PlayingActivity activity) {
        this.activity = activity;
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
        ((AudioManager) this.activity.audioManagerLazy.getValue()).setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }
}
