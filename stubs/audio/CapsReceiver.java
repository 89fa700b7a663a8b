// Stand-in for androidx.media3 AudioCapabilitiesReceiver.
package audio;

public final class CapsReceiver {
    public interface Listener {
        void onRendererChange(AudioCaps capabilities);
    }
}
