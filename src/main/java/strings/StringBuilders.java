/*
 * Appends four parts in order after what the builder already holds; for example, 3, ", b=", 4, ")"
 * gives "3, b=4)".
 */
package strings;

/**
 * toString helpers of the data classes.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static void appendIntPair(StringBuilder sb, int first, String label, int second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }
}
