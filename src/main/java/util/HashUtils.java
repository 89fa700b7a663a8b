/*
 * Overflow wraps around; for example, acc 1, "a" (hash 97) and multiplier 31 give (1 + 97) * 31 =
 * 3038.
 */
package util;

/**
 * Hash step of the data classes: adds the string's hash to the running value, then multiplies.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(String s, int acc, int multiplier) {
        return (acc + s.hashCode()) * multiplier;
    }
}
