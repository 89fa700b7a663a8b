// Stand-in for androidx.media3 MediaCodecUtil (d = getDecoderInfos, b_2 = DecoderQueryException).
package c1;

import Q0.n_2;

public final class v_2 {
    public static String b(n_2 format) {
        return null;
    }

    public static java.util.List d(String mimeType, boolean secure, boolean tunneling) throws b_2 {
        return java.util.Collections.emptyList();
    }

    public static final class b_2 extends Exception {
    }

    public interface f_2 {
        int e(Object codecInfo);
    }
}
