// Stand-in for androidx.media3 DefaultAudioSink.
package audio;

import android.os.Looper;

public class AudioOutputSink {
    public Looper playbackLooper;
    public AudioCaps capabilities;
    public AudioOutput.Listener listener;
}
