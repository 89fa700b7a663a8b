/*
 * Keeps key-value pairs in two parallel arrays, with keys ordered by System.identityHashCode so
 * lookups can binary-search, while a match still requires the same reference (==). indexOf returns
 * either the key's position or a negative code for where it belongs, and put uses that code to
 * overwrite the value in place or to shift the tail right and insert. When the arrays are full,
 * put doubles both of them. keys and values share positions, and size counts the used prefix of
 * both.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

// Map whose keys are kept sorted by identity hash code and compared by reference.
public final class IdentityArrayMap<Key, Value> {
    public Object[] keys = new Object[16];
    public int size;
    public Object[] values = new Object[16];

    // Returns the key's index, or -(insertion point + 1) when it is absent.
    public final int indexOf(Object key) {
        int hash = System.identityHashCode(key);
        int high = this.size - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                return -(low + 1);
            }
            int mid = (low + high) >>> 1;
            Object midKey = this.keys[mid];
            int midHash = System.identityHashCode(midKey);
            if (midHash < hash) {
                low = mid + 1;
            } else {
                // Reaching here means midHash equals hash. Several keys can share a hash, so the
                // matching run is scanned on both sides of mid.
                if (midHash <= hash) {
                    if (key == midKey) {
                        return mid;
                    }
                    for (int before = mid - 1; -1 < before; before--) {
                        Object candidate = this.keys[before];
                        if (key == candidate) {
                            return before;
                        }
                        if (System.identityHashCode(candidate) != hash) {
                            break;
                        }
                    }
                    int after = mid + 1;
                    int count = this.size;
                    while (true) {
                        if (after >= count) {
                            // The run of equal hashes ends the array, so the key belongs at size.
                            // Example: hashes [5,7,7] and an unknown key with hash 7 give mid 1, a
                            // left scan stopping at hash 5, and a right scan reaching 3, so the
                            // result is -4.
                            return -(this.size + 1);
                        }
                        Object candidate = this.keys[after];
                        if (key == candidate) {
                            return after;
                        }
                        if (System.identityHashCode(candidate) != hash) {
                            // The first different hash ends the run, so the key is inserted right
                            // after it.
                            return -(after + 1);
                        }
                        after++;
                    }
                } else {
                    high = mid - 1;
                }
            }
        }
    }

    public final void put(Key key, Value value) {
        Intrinsics.checkNotNullParameter(key, "key");
        int index = indexOf(key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // Decodes the insertion point, for example -4 becomes 3.
        int insertAt = -(index + 1);
        int count = this.size;
        Object[] newKeys = this.keys;
        boolean grow = count == newKeys.length;
        if (grow) {
            newKeys = new Object[count * 2];
        }
        int shiftTo = insertAt + 1;
        // Moves entries [insertAt, count) one place right, into the new array when growing or in
        // place otherwise.
        ArraysKt.copyInto(this.keys, newKeys, shiftTo, insertAt, count);
        if (grow) {
            // Only a new array needs the prefix before insertAt copied.
            ArraysKt.copyInto(this.keys, newKeys, 0, 0, insertAt);
        }
        newKeys[insertAt] = key;
        this.keys = newKeys;
        Object[] newValues = this.values;
        if (grow) {
            // size is not incremented yet, so this equals count * 2, the same length as newKeys.
            newValues = new Object[this.size * 2];
        }
        ArraysKt.copyInto(this.values, newValues, shiftTo, insertAt, this.size);
        if (grow) {
            ArraysKt.copyInto(this.values, newValues, 0, 0, insertAt);
        }
        newValues[insertAt] = value;
        this.values = newValues;
        this.size++;
    }
}
