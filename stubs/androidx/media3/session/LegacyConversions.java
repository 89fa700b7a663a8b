// Stand-in for androidx.media3 session LegacyConversions.
package androidx.media3.session;

public final class LegacyConversions {
    /** A legacy GROUP (3) repeats all (2); NONE, ONE and ALL keep their values. */
    public static int convertToRepeatMode(int legacyRepeatMode) {
        // -1 and other unknown values pass through here; Media3 maps them to off (0).
        return legacyRepeatMode == 3 ? 2 : legacyRepeatMode;
    }
}
