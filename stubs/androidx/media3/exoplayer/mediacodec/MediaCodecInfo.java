// Stand-in for androidx.media3 MediaCodecInfo.
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public class MediaCodecInfo {
    public String mimeType;

    public boolean isCodecProfileAndLevelSupported(Format format, boolean checkPerformanceCapabilities) {
        // Always true here; media3 checks the format's profile and level against the codec's
        // capabilities.
        return true;
    }

    public boolean isCompressedAudioBitDepthSupported(Format format) {
        return true;
    }
}
