/*
 * Saves the bar's value as the activity's vocal volume, so 40 becomes 0.4. It saves this before
 * checking for a track, so the value is kept even when no track exists. With the mic disabled, the
 * track is set to 0 while the saved volume stays.
 */
package karaoke;

import android.media.AudioTrack;
import android.widget.SeekBar;

import me.wcy.music.main.playing.KaraokeActivity;

/**
 * Vocal volume bar: 0..100 becomes the 0..1 gain of the microphone monitor track.
 */
public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final KaraokeActivity activity;

    public VolumeSeekBarListener(KaraokeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.vocalVolume = progress / 100.0f;
        AudioTrack audioTrack = activity.audioTrack;
        if (audioTrack != null) {
            audioTrack.setVolume(activity.micEnabled ? activity.vocalVolume : 0.0f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
