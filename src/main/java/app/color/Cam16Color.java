/*
 * Converts between packed ARGB ints and CAM16 appearance values under the platform
 * ViewingConditions. It also carries the J*, a*, b* coordinates used to measure how far apart two
 * colors are. fromArgb runs the full forward model from sRGB through XYZ and cone responses.
 * fromJch builds only the uniform-space coordinates from a given J, chroma and hue, and toArgb
 * inverts the model back to a color. The tone search in ColorStateListParser uses all three: it
 * builds a candidate with fromJch, renders it with toArgb, reads it back with fromArgb and
 * compares the J*, a*, b* of the two. Instances are immutable and share no state.
 */
package app.color;

import androidx.core.content.res.CamUtils;
import androidx.core.content.res.ViewingConditions;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;

/**
 * A color in CAM16 terms: hue in degrees, chroma, lightness J, and the J*, a*, b*
 * uniform-space coordinates.
 */
public final class Cam16Color {
    /**
     * a* and b* are M* times the cosine and sine of the hue, so together they encode colorfulness
     * and hue as Cartesian coordinates.
     */
    public final float aStar;
    public final float bStar;
    public final float chroma;
    public final float hue;
    /**
     * lightness is CAM16 J on a 0 to 100 scale; jStar is the uniform-space J* derived from it.
     */
    public final float lightness;
    public final float jStar;

    /**
     * Stores the six values as given, with no range checks; toArgb reads only hue, chroma and
     * lightness.
     */
    public Cam16Color(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Forward CAM16 transform under the default viewing conditions.
     */
    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Each channel is linearized before the matrix products, because the XYZ matrix applies to
        // linear light, not to gamma-encoded values.
        float redLinear = CamUtils.linearized(Color.red(argb));
        float greenLinear = CamUtils.linearized(Color.green(argb));
        float blueLinear = CamUtils.linearized(Color.blue(argb));
        // Linear RGB to XYZ
        float[][] rgbToXyz = CamUtils.SRGB_TO_XYZ;
        float[] xRow = rgbToXyz[0];
        float x = xRow[0] * redLinear + xRow[1] * greenLinear + xRow[2] * blueLinear;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * redLinear + yRow[1] * greenLinear + yRow[2] * blueLinear;
        float[] zRow = rgbToXyz[2];
        float z = redLinear * zRow[0] + greenLinear * zRow[1] + blueLinear * zRow[2];
        // XYZ to cone responses
        float[][] xyzToCone = CamUtils.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCone[0];
        float coneR = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCone[1];
        float coneG = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCone[2];
        float coneB = x * bRow[0] + y * bRow[1] + z * bRow[2];
        // Multiplying by mRgbD applies the viewing conditions' chromatic adaptation to each cone
        // channel.
        float[] rgbD = viewingConditions.mRgbD;
        float rD = rgbD[0] * coneR;
        float gD = rgbD[1] * coneG;
        float bD = rgbD[2] * coneB;
        float fl = viewingConditions.mFl;
        // Nonlinear response compression raises the magnitude to 0.42 and then maps it by
        // 400x/(x+27.13) with the sign restored, so negative cone responses stay negative.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        // redGreen and yellowBlue are the opponent a and b channels; u feeds the denominator of
        // the chroma term, and p2 is the achromatic response before it is scaled by mNbb.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gATwenty = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gATwenty)) / 20.0F;
        float p2 = (rA * 40.0F + gATwenty + bA) / 20.0F;
        // atan2 yields -180 to 180 degrees, and negative hues are wrapped, so -30 becomes 330,
        // leaving hue in [0, 360).
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * viewingConditions.mNbb;
        float aw = viewingConditions.mAw;
        float c = viewingConditions.mC;
        // J = 100 * (A / Aw)^(c*z), so a color whose achromatic response equals the white's gets J
        // = 100.
        float lightness = (float) Math.pow(ac / aw, viewingConditions.mZ * c) * 100.0F;
        // The eccentricity factor is 0.25 * (cos(h + 2) + 3.8) with h in radians; adding 360
        // degrees below 20.14 leaves the cosine unchanged.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.mNc * viewingConditions.mNcb
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.mN), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha * sqrt(J / 100), so black (J = 0) always gets chroma 0.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = viewingConditions.mFlRoot * chroma;
        // M* = ln(1 + 0.0228 M) / 0.0228, written here as a multiply by 43.85965, compresses
        // colorfulness for the uniform space.
        float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRadiansDouble);
        float bStar = mStar * (float) Math.sin(hueRadiansDouble);
        // J* = 1.7 J / (1 + 0.007 J); for J = 50 this is 85 / 1.35, about 62.96.
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Produces only the fields the tone search compares: J*, a* and b* from J, chroma and hue in
     * degrees, under the default viewing conditions.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Uses the same M*, a*, b* and J* formulas as the end of fromArgb, so results of the two
        // compare directly; the hue is stored as passed, without wrapping.
        float colorfulness = viewingConditions.mFlRoot * chroma;
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Inverse of fromArgb under the given conditions; jStar, aStar and bStar are ignored, and the
     * result is rebuilt from hue, chroma and lightness alone.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightnessValue = this.lightness;
        double lightnessDouble;
        float alpha;
        // alpha is set to 0 when chroma or J is zero, which keeps the sqrt(J/100) divisor from
        // being zero.
        if (chroma != 0.0 && (lightnessDouble = lightnessValue) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessDouble / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Divides out the viewing-condition factor and raises the result to 1/0.9 to undo the
        // t^0.9 of the forward model.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.mN), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverting J = 100 (A/Aw)^(c z) gives A = Aw (J/100)^(1/(c z)).
        float lightnessRoot = (float) Math.pow(lightnessValue / 100.0, 1.0 / viewingConditions.mC / viewingConditions.mZ);
        float ac = viewingConditions.mAw * lightnessRoot;
        float p1 = eHue * 3846.1538F * viewingConditions.mNc * viewingConditions.mNcb;
        float p2 = ac / viewingConditions.mNbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma solves the forward chroma equation for the magnitude of the opponent vector, and
        // redGreen and yellowBlue split that magnitude by hue.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        // The /1403 linear system recovers the three compressed cone responses from p2 and the two
        // opponent channels.
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Inverse compression takes 27.13|x|/(400-|x|), raises it to 1/0.42 and scales it by
        // 100/FL; max(0, ...) turns a response at or beyond 400, where the denominator is zero or
        // negative, into 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float flInverse = 100.0F / viewingConditions.mFl;
        float rC = rSign * flInverse * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flInverse * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flInverse * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.mRgbD;
        // Dividing by mRgbD undoes the chromatic adaptation applied in fromArgb.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // Cone responses back to XYZ
        float[][] coneToXyz = CamUtils.CAM16RGB_TO_XYZ;
        float[] xRow = coneToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = coneToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = coneToXyz[2];
        float z = rF * zRow[0] + gF * zRow[1] + bF * zRow[2];
        // XYZToColor converts to sRGB and packs an opaque ARGB int.
        return ColorUtils.XYZToColor(x, y, z);
    }
}
