// Stand-in for androidx.media3 ExoPlayer.
package androidx.media3.exoplayer;

import androidx.media3.common.AudioAttributes;
import android.content.Context;

import androidx.media3.common.Player;

public interface ExoPlayer extends Player {

    final class Builder {
        public final Context context;
        public AudioAttributes audioAttributes;
        public boolean handleAudioFocus;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
