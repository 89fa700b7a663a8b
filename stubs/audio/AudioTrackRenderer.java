// Stand-in for androidx.media3 MediaCodecAudioRenderer.
package audio;

import androidx.media3.exoplayer.BaseRenderer;

public class AudioTrackRenderer {
    public static final class SinkListener implements AudioOutput.Listener {
        public final BaseRenderer this$0;

        public SinkListener(BaseRenderer renderer) {
            this.this$0 = renderer;
        }
    }
}
