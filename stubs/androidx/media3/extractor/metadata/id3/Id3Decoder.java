// Stand-in for androidx.media3.extractor.metadata.id3.Id3Decoder (FramePredicate).
package androidx.media3.extractor.metadata.id3;

public final class Id3Decoder {
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
