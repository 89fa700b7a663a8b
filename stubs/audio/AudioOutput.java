// Stand-in for androidx.media3 AudioSink.
package audio;

public interface AudioOutput {
    final class TrackConfig {
    }
}
