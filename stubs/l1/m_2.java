// Stand-in for androidx.media3 Extractor (a release, b underlying, d seek, e sniff details, i init, j sniff, n read).
package l1;

import java.io.IOException;
import java.util.List;

public interface m_2 {
    void a();

    m_2 b();

    void d(long position, long timeUs);

    List e();

    void i(o_2 output);

    boolean j(n_2 input) throws IOException;

    int n(n_2 input, B_2 seekPosition) throws IOException;
}
