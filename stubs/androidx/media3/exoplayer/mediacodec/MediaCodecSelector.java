// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecSelector (getDecoderInfos).
package androidx.media3.exoplayer.mediacodec;

import java.util.List;

public interface MediaCodecSelector {
    List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException;
}
