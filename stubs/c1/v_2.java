// Stand-in for androidx.media3 MediaCodecUtil.
package c1;

import Q0.n_2;

public final class v_2 {
    public static String b(n_2 format) {
        return null;
    }

    public interface f_2 {
        int e(Object codecInfo);
    }
}
