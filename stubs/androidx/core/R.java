// Stand-in for androidx.core's R (styleable.ColorStateListItem: color, alpha, lStar, app:alpha, app:lStar).
package androidx.core;

public final class R {
    public static final class styleable {
        public static final int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, me.wcy.music.R.attr.alpha, me.wcy.music.R.attr.lStar};
    }
}
