// Stand-in for com.google.android.material.ripple.RippleUtils (b = sanitizeRippleDrawableColor).
package L3;

import android.content.res.ColorStateList;

public final class a_2 {
    public static ColorStateList b(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
