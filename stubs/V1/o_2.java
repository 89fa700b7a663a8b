// Stand-in for androidx.media3 session LegacyConversions (x = convertToRepeatMode).
package V1;

public final class o_2 {
    /** A legacy GROUP (3) repeats all (2); NONE, ONE and ALL keep their values. */
    public static int x(int legacyRepeatMode) {
        return legacyRepeatMode == 3 ? 2 : legacyRepeatMode;
    }
}
