/*
 * Inflates a color state list from XML. inflate moves the parser to the root tag, and
 * parseSelector reads each item's color, alpha multiplier, optional L* tone and state attributes
 * into a ColorStateList. A color attribute that points to a non-color resource is inflated
 * recursively, and its default color is used. When an item requests an L* tone, a search keeps the
 * CAM16 hue and lowers chroma until the target tone fits, using Cam16Color for each round trip. A
 * per-thread TypedValue is reused for resource lookups.
 */
package app.color;

import androidx.core.content.res.CamUtils;
import androidx.core.content.res.ViewingConditions;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import me.wcy.music.R;

public final class ColorStateListParser {
    /**
     * Holds one TypedValue per thread, created on first use and overwritten by each getValue call,
     * so lookups allocate it only once per thread.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Skips to the first start tag, whatever its name, and hands it to parseSelector; a document
     * with no start tag throws XmlPullParserException.
     */
    public static ColorStateList inflate(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        int next;
        AttributeSet attributeSetAsAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        do {
            next = xmlResourceParser.next();
            if (next == XmlPullParser.START_TAG) {
                break;
            }
        } while (next != XmlPullParser.END_DOCUMENT);
        if (next == XmlPullParser.START_TAG) {
            return parseSelector(resources, xmlResourceParser, attributeSetAsAttributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList parseSelector(Resources resources, XmlResourceParser parser, AttributeSet attrs,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items are direct children of selector, one level deeper; the loop stops at the end tag
        // that closes selector, or at the end of the document.
        int innerDepth = parser.getDepth() + 1;
        // Both arrays start with room for 20 items and grow on demand; count tracks how many slots
        // are filled.
        Object[] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break;
            }
            // Only item start tags at or above the child depth are read; other tags and deeper
            // elements are skipped.
            if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemAttrs = androidx.core.R.styleable.ColorStateListItem;
                TypedArray array;
                // Without a theme, attributes are read with no theme resolution, so attribute
                // references to the theme stay unresolved.
                if (theme == null) {
                    array = resources.obtainAttributes(attrs, itemAttrs);
                } else {
                    array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }
                // -1 means the color attribute is not a resource reference, so only the inline
                // value is read.
                int resourceId = array.getResourceId(0, -1);
                int color;
                resolveColor: {
                    if (resourceId != -1) {
                        ThreadLocal<TypedValue> cache = typedValueCache;
                        TypedValue value = cache.get();
                        if (value == null) {
                            value = new TypedValue();
                            cache.set(value);
                        }
                        // Passing true follows reference chains through to the final value.
                        resources.getValue(resourceId, value, true);
                        int valueType = value.type;
                        // Non-color resources are inflated as nested color state lists
                        if (valueType < TypedValue.TYPE_FIRST_COLOR_INT || valueType > TypedValue.TYPE_LAST_COLOR_INT) {
                            try {
                                // break resolveColor skips the plain color read; any exception
                                // from the nested inflate falls through to that read instead.
                                color = inflate(resources, resources.getXml(resourceId), theme).getDefaultColor();
                                break resolveColor;
                            } catch (Exception e) {
                                // falls back to the plain color attribute
                            }
                        }
                    }
                    // Magenta is the default when the attribute holds no color value.
                    color = array.getColor(0, Color.MAGENTA);
                }
                float alphaMod;
                // The alpha multiplier comes from index 1 if set, otherwise from index 3,
                // otherwise it is 1 (no change).
                if (array.hasValue(1)) {
                    alphaMod = array.getFloat(1, 1.0F);
                } else if (array.hasValue(3)) {
                    alphaMod = array.getFloat(3, 1.0F);
                } else {
                    alphaMod = 1.0F;
                }
                float lStar;
                // Index 2 is read for L* only on API 31 (S) or later; otherwise index 4 is used,
                // and -1 means no L* was given.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && array.hasValue(2)) {
                    lStar = array.getFloat(2, -1.0F);
                } else {
                    lStar = array.getFloat(4, -1.0F);
                }
                // Recycled here because everything needed from the TypedArray has been read; the
                // state loop works on attrs directly.
                array.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except color, alpha and lStar is treated as a state. A true
                // value stores the attribute id, and a false one stores its negation, which
                // ColorStateList reads as "state must be absent": state_pressed="false" stores
                // -state_pressed.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attrs.getAttributeNameResource(index);
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int nextStateCount = stateCount + 1;
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                // trimStateSet returns the spec cut to stateCount entries, dropping the unused
                // tail.
                int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateCount);
                // An L* outside 0 to 100, including the -1 default, means no tone adjustment.
                boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
                if (alphaMod != 1.0F || hasLStar) {
                    // Alpha is taken from the original color before any L* remapping and rounded:
                    // 255 * 0.5 + 0.5 gives 128.
                    int alpha = kotlin.ranges.RangesKt.coerceIn((int) (Color.alpha(color) * alphaMod + 0.5F), 0, 255);
                    applyLStar: if (hasLStar) {
                        Cam16Color cam = Cam16Color.fromArgb(color);
                        ViewingConditions defaultConditions = ViewingConditions.DEFAULT;
                        float maxChroma = cam.chroma;
                        // Colors with chroma below 1 and tones rounding to 0 or 100 skip the
                        // search and go straight to CamUtils.intFromLStar(lStar).
                        if (!(maxChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                            // Hue is clamped to [0, 360] and then reused for every candidate.
                            float camHue = cam.hue;
                            float hue;
                            if (camHue < 0.0F) {
                                hue = 0.0F;
                            } else {
                                hue = Math.min(360.0F, camHue);
                            }
                            // Binary search over chroma, each step searching L* for the requested tone
                            float lowChroma = 0.0F;
                            float chroma = maxChroma;
                            Cam16Color best = null;
                            boolean firstPass = true;
                            // Outer loop: the first pass uses the color's own chroma. Later passes
                            // bisect between lowChroma (known to fit) and maxChroma (known not to)
                            // until the two are within 0.4.
                            while (Math.abs(lowChroma - maxChroma) >= 0.4F) {
                                float bestLStarDelta = 1000.0F;
                                float lowLightness = 0.0F;
                                float highLightness = 100.0F;
                                float bestDistance = 1000.0F;
                                Cam16Color candidate = null;
                                // The inner loop bisects J over [0, 100] until the interval is no
                                // wider than 0.01, steering by the L* of the rendered color.
                                while (Math.abs(lowLightness - highLightness) > 0.01F) {
                                    float midLightness = (highLightness - lowLightness) / 2.0F + lowLightness;
                                    // Each candidate is rendered to ARGB, so its measured tone is
                                    // that of the color actually produced.
                                    int argb = Cam16Color.fromJch(midLightness, chroma, hue).toArgb(ViewingConditions.DEFAULT);
                                    float redLinear = CamUtils.linearized(Color.red(argb));
                                    float greenLinear = CamUtils.linearized(Color.green(argb));
                                    float blueLinear = CamUtils.linearized(Color.blue(argb));
                                    float[] yRow = CamUtils.SRGB_TO_XYZ[1];
                                    // Relative luminance Y on a 0 to 1 scale, from the linearized
                                    // channels and the Y row of the sRGB to XYZ matrix.
                                    float y = (redLinear * yRow[0] + greenLinear * yRow[1] + blueLinear * yRow[2]) / 100.0F;
                                    float candidateLStar;
                                    // CIE L* from Y uses a linear segment below 0.008856 and 116 *
                                    // cbrt(Y) - 16 above it; Y = 1 gives 100.
                                    if (y <= 0.008856452F) {
                                        candidateLStar = y * 903.2963F;
                                    } else {
                                        candidateLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                    }
                                    float lStarDelta = Math.abs(lStar - candidateLStar);
                                    // A step qualifies only if its tone is within 0.2 of the
                                    // target. actual is then compared with a color rebuilt from
                                    // its own J and chroma at the requested hue, so the distance
                                    // mostly measures hue drift.
                                    if (lStarDelta < 0.2F) {
                                        Cam16Color actual = Cam16Color.fromArgb(argb);
                                        Cam16Color expected = Cam16Color.fromJch(actual.lightness, actual.chroma, hue);
                                        float deltaJ = actual.jStar - expected.jStar;
                                        float deltaA = actual.aStar - expected.aStar;
                                        float deltaB = actual.bStar - expected.bStar;
                                        // Distance is 1.41 * dE^0.63 over J*, a*, b*; only
                                        // distances up to 1 are accepted, and a later accepted
                                        // step replaces an earlier one.
                                        float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                0.63) * 1.41);
                                        if (distance <= 1.0F) {
                                            bestDistance = distance;
                                            candidate = actual;
                                            bestLStarDelta = lStarDelta;
                                        }
                                    }
                                    // Stops early only on an exact match in both tone and
                                    // distance.
                                    if (bestLStarDelta == 0.0F && bestDistance == 0.0F) {
                                        break;
                                    }
                                    // A rendered tone below the target means J must rise, so the
                                    // lower bound moves up.
                                    if (candidateLStar < lStar) {
                                        lowLightness = midLightness;
                                    } else {
                                        highLightness = midLightness;
                                    }
                                }
                                // A match at full chroma is used at once; otherwise bisection
                                // starts at half of maxChroma.
                                if (firstPass) {
                                    if (candidate != null) {
                                        color = candidate.toArgb(defaultConditions);
                                        break applyLStar;
                                    }
                                    chroma = (maxChroma - lowChroma) / 2.0F + lowChroma;
                                    firstPass = false;
                                } else {
                                    // No match lowers the upper bound, while a match is kept as
                                    // best and raises the lower bound, so the search ends at the
                                    // highest chroma found to fit.
                                    if (candidate == null) {
                                        maxChroma = chroma;
                                    } else {
                                        best = candidate;
                                        lowChroma = chroma;
                                    }
                                    chroma = (maxChroma - lowChroma) / 2.0F + lowChroma;
                                }
                            }
                            // With no match at any chroma, the color falls back to CamUtils.intFromLStar(lStar).
                            if (best != null) {
                                color = best.toArgb(defaultConditions);
                            } else {
                                color = CamUtils.intFromLStar(lStar);
                            }
                        } else {
                            color = CamUtils.intFromLStar(lStar);
                        }
                    }
                    // The RGB bits come from the resolved color, and the top byte comes from the
                    // computed alpha.
                    color = 0xffffff & color | alpha << 24;
                }
                // When full, colors grows to 8 if count is 4 or less, otherwise to twice count;
                // starting at 20, the 21st item grows it to 40.
                int newCount = count + 1;
                int length = colors.length;
                int newSpecsSize = 8;
                if (newCount > length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    // Array.newInstance with the existing component type keeps the runtime type
                    // int[][], so the later copy into finalSpecs succeeds.
                    Class<?> componentType = stateSpecs.getClass().getComponentType();
                    if (count > 4) {
                        newSpecsSize = count * 2;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newSpecsSize);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimmedSpec;
                count = newCount;
            }
        }
        // Both arrays are trimmed to count, and a selector with no items yields empty arrays. Item
        // order is kept, and ColorStateList uses the first spec that matches, so earlier items
        // take precedence.
        int[] finalColors = new int[count];
        int[][] finalSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
        return new ColorStateList(finalSpecs, finalColors);
    }
}
