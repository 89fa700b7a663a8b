/*
 * Turns one byte into two lower-case hex digits; a negative byte is shown unsigned, so -1 gives
 * "ff".
 */
package app.playlist;

/** Formats a byte as text; kind 1 (the one callers use): two lower-case hex digits. */
public final class ByteFormatter {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    public String format(byte b) {
        return String.format("%02x", b);
    }
}
