/*
 * Two static final int arrays of ids, holding one and three entries.
 */
package app.scan;

public final class StyleableIds {
    public static final int[] overlayAttrs = {2130969773};
    public static final int[] viewAttrs = {2130968991, 2130968992, 2130968993};
}
