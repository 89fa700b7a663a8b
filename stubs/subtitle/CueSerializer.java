// Stand-in for androidx.media3 CueEncoder.
package subtitle;

import java.util.List;

public final class CueSerializer {
    public static byte[] serialize(List<?> cues, long durationUs) {
        // Writes the duration and the list's text form as default-charset bytes, while CueEncoder
        // packs each cue's bundle into a parcel.
        return (durationUs + ":" + cues).getBytes();
    }
}
