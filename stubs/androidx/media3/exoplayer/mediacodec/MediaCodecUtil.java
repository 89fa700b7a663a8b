// Stand-in for androidx.media3 MediaCodecUtil.
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public final class MediaCodecUtil {
    public static String getAlternativeCodecMimeType(Format format) {
        return null;
    }

    public static java.util.List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException {
        // Always empty here, where media3 queries the device's codecs.
        return java.util.Collections.emptyList();
    }

    public static final class DecoderQueryException extends Exception {
    }

    public interface ScoreProvider {
        int getScore(Object codecInfo);
    }
}
