// Stand-in for androidx.media3 MediaCodecSelector (c = getDecoderInfos).
package c1;

import java.util.List;

public interface t_2 {
    List c(String mimeType, boolean secure, boolean tunneling) throws androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;
}
