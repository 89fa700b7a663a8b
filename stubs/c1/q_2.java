// Stand-in for androidx.media3 MediaCodecInfo.
package c1;

import Q0.n_2;

public class q_2 {
    public String b;

    public boolean c(n_2 format, boolean checkPerformance) {
        return true;
    }

    public boolean d(n_2 format) {
        return true;
    }
}
