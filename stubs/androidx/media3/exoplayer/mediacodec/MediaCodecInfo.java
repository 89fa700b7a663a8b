// Stand-in for androidx.media3 MediaCodecInfo.
package androidx.media3.exoplayer.mediacodec;

import Q0.n_2;

public class MediaCodecInfo {
    public String mimeType;

    public boolean isCodecProfileAndLevelSupported(n_2 format, boolean checkPerformanceCapabilities) {
        return true;
    }

    public boolean isCompressedAudioBitDepthSupported(n_2 format) {
        return true;
    }
}
