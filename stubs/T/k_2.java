// Stand-in for androidx.core.content.res.ViewingConditions (k = DEFAULT).
package T;

public final class k_2 {
    public static final k_2 k = make((float) (200.0 / Math.PI * b_2.yFromLStar(50f) / 100.0), 50f, 2f);
    /** a Aw, b Nbb, c Ncb, d c, e Nc, f n, g rgbD, h Fl, i FlRoot, j z. */
    public final float a, b, c, d, e, f, h, i, j;
    public final float[] g;

    k_2(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float z) {
        this.a = aw;
        this.b = nbb;
        this.c = ncb;
        this.d = c;
        this.e = nc;
        this.f = n;
        this.g = rgbD;
        this.h = fl;
        this.i = (float) Math.pow(fl, 0.25);
        this.j = z;
    }

    static k_2 make(float adaptingLuminance, float backgroundLStar, float surround) {
        float[] w = new float[3];
        for (int r = 0; r < 3; r++) {
            w[r] = b_2.c[0] * b_2.a[r][0] + b_2.c[1] * b_2.a[r][1] + b_2.c[2] * b_2.a[r][2];
        }
        float f = 0.8f + surround / 10f;
        float c = f >= 0.9f ? 0.59f + 0.1f * (f - 0.9f) * 10f : 0.525f + 0.065f * (f - 0.8f) * 10f;
        float d = f * (1f - (1f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42f) / 92f));
        d = Math.max(0f, Math.min(1f, d));
        float k = 1f / (5f * adaptingLuminance + 1f);
        float k4 = k * k * k * k;
        float fl = k4 * adaptingLuminance + 0.1f * (1f - k4) * (1f - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = b_2.yFromLStar(backgroundLStar) / b_2.c[1];
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbD = new float[3];
        float aw = 0;
        float[] weights = {2f, 1f, 0.05f};
        for (int r = 0; r < 3; r++) {
            rgbD[r] = 100f / w[r] * d + 1f - d;
            float factor = (float) Math.pow(fl * rgbD[r] * w[r] / 100f, 0.42);
            aw += weights[r] * 400f * factor / (factor + 27.13f);
        }
        return new k_2(n, aw * nbb, nbb, nbb, c, f, rgbD, fl, 1.48f + (float) Math.sqrt(n));
    }
}
