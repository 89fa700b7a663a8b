// Stand-in for androidx.media3 VideoRendererEventListener.
package video;

public interface VideoEventListener {
    default void onVideoDecoderReleased(String decoderName) {
    }

    /**
     * Takes no handler and dispatches no events, unlike media3.
     */
    final class EventDispatcher {
        public final VideoEventListener listener;

        public EventDispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
