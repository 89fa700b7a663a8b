/*
 * Both values come from the item itself, so one list can mix layouts and span widths.
 */
package layout;

/** A list item that tells its adapter which layout type it uses and how many grid columns it spans. */
public interface LayoutInfo {
    int getLayoutType();

    int getSpanSize();
}
