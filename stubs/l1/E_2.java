// Stand-in for androidx.media3 SingleSampleExtractor: a file that starts with the signature is one sample.
package l1;

import java.util.Arrays;
import java.util.List;

public class E_2 implements m_2 {
    private final String mimeType;
    private final int signature;
    private final int signatureLength;
    private o_2 output;
    private boolean ended;

    public E_2(String mimeType, int signature, int signatureLength) {
        this.mimeType = mimeType;
        this.signature = signature;
        this.signatureLength = signatureLength;
    }

    @Override
    public void a() {
    }

    @Override
    public m_2 b() {
        return this;
    }

    @Override
    public void d(long position, long timeUs) {
        if (position == 0) {
            ended = false;
        }
    }

    @Override
    public List e() {
        return List.of();
    }

    @Override
    public void i(o_2 output) {
        this.output = output;
        output.mimeType = mimeType;
    }

    @Override
    public boolean j(n_2 input) {
        if (input.data.length < signatureLength) {
            return false;
        }
        int value = 0;
        for (int k = 0; k < signatureLength; k++) {
            value = value << 8 | input.data[k] & 0xFF;
        }
        return value == signature;
    }

    /** Reads the rest of the input as one sample: 0 (continue), then -1 (end of input). */
    @Override
    public int n(n_2 input, B_2 seekPosition) {
        if (ended) {
            return -1;
        }
        output.samples.add(Arrays.copyOfRange(input.data, input.position, input.data.length));
        input.position = input.data.length;
        ended = true;
        return 0;
    }
}
