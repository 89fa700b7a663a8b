// Stand-in for androidx.media3 AudioSink.
package audio;

public interface AudioOutput {
    interface Listener {
    }

    final class TrackConfig {
    }
}
