// Stand-in for com.google.android.material.animation.AnimationUtils (c = lerp(start, fraction, end)).
package o3;

public final class a_2 {
    public static int c(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
