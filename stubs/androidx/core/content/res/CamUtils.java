// Stand-in for androidx.core.content.res.CamUtils.
package androidx.core.content.res;

import androidx.core.graphics.ColorUtils;

public final class CamUtils {
    public static final float[][] XYZ_TO_CAM16RGB = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] CAM16RGB_TO_XYZ = {{1.86206786f, -1.01125463f, 0.14918677f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.04996444f}};
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] SRGB_TO_XYZ = {{0.41233895f, 0.35762064f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.95034478f}};

    public static int intFromLStar(float lStar) {
        if (lStar < 1) {
            return 0xff000000;
        } else if (lStar > 99) {
            return 0xffffffff;
        }
        float kappa = 24389f / 27f;
        float f = (lStar + 16f) / 116f;
        boolean cube = f * f * f > 216f / 24389f;
        float y = lStar > 8f ? f * f * f : lStar / kappa;
        float xz = cube ? f * f * f : (116f * f - 16f) / kappa;
        return ColorUtils.XYZToColor(xz * WHITE_POINT_D65[0], y * WHITE_POINT_D65[1], xz * WHITE_POINT_D65[2]);
    }

    public static float linearized(int component) {
        float v = component / 255f;
        return (v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f)) * 100f;
    }

    static float yFromLStar(float lStar) {
        return lStar > 8f ? (float) Math.pow((lStar + 16.0) / 116.0, 3.0) * 100f : lStar / (24389f / 27f) * 100f;
    }
}
