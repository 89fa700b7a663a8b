// Stand-in for androidx.core.content.res.ViewingConditions.
package androidx.core.content.res;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = make((float) (200.0 / Math.PI * CamUtils.yFromLStar(50f) / 100.0), 50f, 2f);
    public final float mAw, mNbb, mNcb, mC, mNc, mN, mFl, mFlRoot, mZ;
    public final float[] mRgbD;

    ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float z) {
        this.mAw = aw;
        this.mNbb = nbb;
        this.mNcb = ncb;
        this.mC = c;
        this.mNc = nc;
        this.mN = n;
        this.mRgbD = rgbD;
        this.mFl = fl;
        this.mFlRoot = (float) Math.pow(fl, 0.25);
        this.mZ = z;
    }

    static ViewingConditions make(float adaptingLuminance, float backgroundLStar, float surround) {
        float[] w = new float[3];
        for (int r = 0; r < 3; r++) {
            w[r] = CamUtils.WHITE_POINT_D65[0] * CamUtils.XYZ_TO_CAM16RGB[r][0] + CamUtils.WHITE_POINT_D65[1] * CamUtils.XYZ_TO_CAM16RGB[r][1] + CamUtils.WHITE_POINT_D65[2] * CamUtils.XYZ_TO_CAM16RGB[r][2];
        }
        float f = 0.8f + surround / 10f;
        float c = f >= 0.9f ? 0.59f + 0.1f * (f - 0.9f) * 10f : 0.525f + 0.065f * (f - 0.8f) * 10f;
        float d = f * (1f - (1f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42f) / 92f));
        d = Math.max(0f, Math.min(1f, d));
        float k = 1f / (5f * adaptingLuminance + 1f);
        float k4 = k * k * k * k;
        float fl = k4 * adaptingLuminance + 0.1f * (1f - k4) * (1f - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = CamUtils.yFromLStar(backgroundLStar) / CamUtils.WHITE_POINT_D65[1];
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbD = new float[3];
        float aw = 0;
        float[] weights = {2f, 1f, 0.05f};
        for (int r = 0; r < 3; r++) {
            rgbD[r] = 100f / w[r] * d + 1f - d;
            float factor = (float) Math.pow(fl * rgbD[r] * w[r] / 100f, 0.42);
            aw += weights[r] * 400f * factor / (factor + 27.13f);
        }
        return new ViewingConditions(n, aw * nbb, nbb, nbb, c, f, rgbD, fl, 1.48f + (float) Math.sqrt(n));
    }
}
