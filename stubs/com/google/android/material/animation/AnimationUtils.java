// Stand-in for com.google.android.material.animation.AnimationUtils.
package com.google.android.material.animation;

public final class AnimationUtils {
    public static int lerp(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
