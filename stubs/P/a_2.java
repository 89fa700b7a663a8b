// Stand-in for androidx.core's R.styleable (a = ColorStateListItem: color, alpha, lStar, app:alpha, app:lStar).
package P;

public final class a_2 {
    public static final int[] a = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, me.wcy.music.R.attr.alpha, me.wcy.music.R.attr.lStar};
}
