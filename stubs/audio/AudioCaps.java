// Stand-in for androidx.media3 AudioCapabilities.
package audio;

public final class AudioCaps {
}
