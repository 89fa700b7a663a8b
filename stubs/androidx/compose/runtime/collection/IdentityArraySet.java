// Stand-in for androidx.compose.runtime.collection.IdentityArraySet: a set compared by reference.
package androidx.compose.runtime.collection;

import java.util.ArrayList;

public final class IdentityArraySet<T> {
    private final ArrayList<T> items = new ArrayList<>();
    public int size;

    /**
     * Returns nothing here; Compose's add reports whether the item was new.
     */
    public void add(T item) {
        if (indexOf(item) < 0) {
            items.add(item);
            size = items.size();
        }
    }

    public boolean remove(T item) {
        int index = indexOf(item);
        if (index >= 0) {
            items.remove(index);
            size = items.size();
        }
        return index >= 0;
    }

    private int indexOf(T item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }
}
