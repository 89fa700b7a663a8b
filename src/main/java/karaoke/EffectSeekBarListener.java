/*
 * Drives one PresetReverb on the karaoke activity's audio track. Each progress change maps the bar
 * to a preset. If the track's audio session differs from the one the effect was made for, the
 * effect is released and recreated, then its preset is set and it is enabled. The effect and its
 * session id persist in fields between calls.
 */
package karaoke;

import android.media.AudioTrack;
import android.media.audiofx.PresetReverb;
import android.util.Log;
import android.widget.SeekBar;

import me.wcy.music.main.playing.KaraokeActivity;

/**
 * Effect bar: 0..100 picks a reverb preset (none to plate) for the microphone monitor track.
 */
public final class EffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final KaraokeActivity activity;
    public PresetReverb reverb;
    public int reverbSession;

    public EffectSeekBarListener(KaraokeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // PRESET_PLATE is 6, so progress 50 maps to 3. Progress 8 maps to round(0.48) = 0, which
        // is PRESET_NONE and disables the effect below.
        short preset = (short) Math.round(progress / 100.0f * PresetReverb.PRESET_PLATE);
        AudioTrack audioTrack = activity.audioTrack;
        if (audioTrack == null) {
            return;
        }
        try {
            int session = audioTrack.getAudioSessionId();
            if (reverb == null || reverbSession != session) {
                if (reverb != null) {
                    reverb.release();
                }
                reverb = new PresetReverb(0, session);
                reverbSession = session;
            }
            reverb.setPreset(preset);
            reverb.setEnabled(preset != PresetReverb.PRESET_NONE);
        } catch (Exception e) {
            // Creating or configuring the effect can fail on devices without reverb support; the
            // failure is logged and the bar keeps working.
            Log.w("KaraokeActivity", "Reverb unavailable", e);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
