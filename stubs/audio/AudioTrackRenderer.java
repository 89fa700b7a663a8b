// Stand-in for androidx.media3 MediaCodecAudioRenderer.
package audio;

public class AudioTrackRenderer {
    public static final class SinkListener implements AudioOutput.Listener {
        public final androidx.media3.exoplayer.c_2 this$0;

        public SinkListener(androidx.media3.exoplayer.c_2 renderer) {
            this.this$0 = renderer;
        }
    }
}
