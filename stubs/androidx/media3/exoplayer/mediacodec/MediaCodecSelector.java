// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecSelector (getDecoderInfos).
package androidx.media3.exoplayer.mediacodec;

import java.util.List;

import c1.v_2;

public interface MediaCodecSelector {
    List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws v_2.b_2;
}
