// Stand-in for androidx.media3 session MediaUtils (f = setMediaItemsWithStartIndexAndPosition).
package V1;

public final class u2_2 {
    public static void f(w2_2 player, l1_2.f_2 items) {
    }
}
