/*
 * Implemented by screens that react to taps on list rows.
 */
package app.listener;

/** A click on a list row: its position and its item. */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
