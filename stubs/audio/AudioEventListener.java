// Stand-in for androidx.media3 AudioRendererEventListener.
package audio;

public interface AudioEventListener {
    default void onAudioDecoderReleased(String decoderName) {
    }

    default void onAudioTrackReleased(AudioOutput.TrackConfig config) {
    }

    final class EventDispatcher {
        public final AudioEventListener listener;

        public EventDispatcher(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}
