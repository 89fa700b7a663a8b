// Stand-in for androidx.media3 AudioManagerCompat.
package app.audio;

import android.content.Context;
import android.media.AudioManager;

public final class AudioServices {
    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
