package app.media;

import com.google.common.collect.ImmutableList;

import java.io.EOFException;
import java.util.List;

import l1.B_2;
import l1.E_2;
import l1.m_2;
import l1.n_2;
import l1.o_2;

/**
 * Every call except a, b and e is passed unchanged to a single E_2 set up for image/png.
 */
public final class PngExtractor implements m_2 {
    public final E_2 extractor;

    public PngExtractor() {
        // 35152 is 0x8950, the first two bytes of the PNG signature
        this.extractor = new E_2("image/png", 35152, 2);
    }

    /**
     * No resources are held here, so there is nothing to release.
     */
    @Override
    public void a() {}

    @Override
    public m_2 b() {
        // Returns this instance, not the wrapped extractor.
        return this;
    }

    @Override
    public void d(long j, long j2) {
        this.extractor.d(j, j2);
    }

    @Override
    public List e() {
        return ImmutableList.of();
    }

    @Override
    public void i(o_2 output) {
        this.extractor.i(output);
    }

    @Override
    public boolean j(n_2 input) {
        return this.extractor.j(input);
    }

    @Override
    public int n(n_2 input, B_2 positionHolder) throws EOFException {
        return this.extractor.n(input, positionHolder);
    }
}
