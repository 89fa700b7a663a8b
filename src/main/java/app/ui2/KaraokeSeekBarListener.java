/*
 * Maps the karaoke accompaniment slider onto a player volume, storing the value on the activity
 * and applying it to the player when one exists.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayerImpl;
import android.widget.SeekBar;

import me.wcy.music.main.playing.KaraokeActivity;

public final class KaraokeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final KaraokeActivity activity;

    public KaraokeSeekBarListener(KaraokeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read as a percentage, so 50 gives 0.5, and a bar with a max of 100 spans 0.0
        // to 1.0.
        float volume = progress / 100.0f;
        KaraokeActivity karaokeActivity = this.activity;
        karaokeActivity.accompanimentVolume = volume;
        ExoPlayerImpl player = karaokeActivity.player;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
