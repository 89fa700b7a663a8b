/*
 * The builder keeps the appended text, and the returned string is a snapshot of it.
 */
package strings;

/** Appends two strings to a builder and returns its text. */
public final class StringHelper {
    public static String appendPair(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
