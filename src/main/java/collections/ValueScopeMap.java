/*
 * Maps each value to an IdentityArraySet of scopes using three arrays. values and sets are indexed
 * by slot. The first size entries of indices list the used slots in identity-hash order of their
 * values, and the entries after them are free slots. indexOf binary-searches through indices. add
 * either adds to an existing value's set, or takes the first free slot (doubling all arrays when
 * none is left) and inserts that slot at the search's insertion point. remove and removeScope drop
 * scopes, and a value whose set empties is moved behind size with its value cleared.
 */
package collections;

import java.util.Arrays;

import androidx.compose.runtime.collection.IdentityArraySet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

// Maps values to the set of scopes recorded for them; values are ordered by identity hash code.
public final class ValueScopeMap<T> {
    public int[] indices;
    public int size;
    public Object[] values;
    public IdentityArraySet<T>[] sets;

    public ValueScopeMap() {
        // Starts with indices holding 0..49 in order, so every slot is free and used in ascending
        // order.
        int[] initialIndices = new int[50];
        for (int i = 0; i < 50; i++) {
            initialIndices[i] = i;
        }
        this.indices = initialIndices;
        this.values = new Object[50];
        this.sets = new IdentityArraySet[50];
    }

    public final void add(Object value, Object scope) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // With an empty map the search is skipped and index stays -1, so insertAt is 0.
        int index = -1;
        if (this.size > 0 && (index = indexOf(value)) >= 0) {
            getSet(index).add((T) scope);
            return;
        }
        int insertAt = -(index + 1);
        int count = this.size;
        int[] currentIndices = this.indices;
        if (count < currentIndices.length) {
            // Entries of indices from size onward are free slots, so this takes the first of them.
            int slot = currentIndices[count];
            this.values[slot] = value;
            IdentityArraySet<T> scopeSet = this.sets[slot];
            // A slot's IdentityArraySet is kept after its value is removed and reused here. It is created
            // only the first time the slot is used.
            if (scopeSet == null) {
                scopeSet = new IdentityArraySet<>();
                this.sets[slot] = scopeSet;
            }
            int currentSize = this.size;
            if (insertAt < currentSize) {
                int[] shifted = this.indices;
                // Shifts sorted positions [insertAt, size) right by one to open position insertAt.
                ArraysKt.copyInto(shifted, shifted, insertAt + 1, insertAt, currentSize);
            }
            this.indices[insertAt] = slot;
            this.size++;
            scopeSet.add((T) scope);
            return;
        }
        // All slots are in use here (count equals the length), so slot count of the doubled arrays
        // becomes the new value's slot.
        int newLength = currentIndices.length * 2;
        IdentityArraySet<T>[] newSets = Arrays.copyOf(this.sets, newLength);
        Intrinsics.checkNotNullExpressionValue(newSets, "copyOf(this, newSize)");
        this.sets = newSets;
        IdentityArraySet<T> newSet = new IdentityArraySet<>();
        this.sets[count] = newSet;
        Object[] newValues = Arrays.copyOf(this.values, newLength);
        Intrinsics.checkNotNullExpressionValue(newValues, "copyOf(this, newSize)");
        this.values = newValues;
        newValues[count] = value;
        int[] newIndices = new int[newLength];
        int current = this.size;
        // Fills the free tail with its own slot numbers. Example: growing from 50 to 100 uses slot
        // 50 and leaves slots 51..99 free at positions 51..99.
        int fill = current + 1;
        if (fill < newLength) {
            do {
                newIndices[fill] = fill;
                fill++;
            } while (fill < newLength);
        }
        int currentSize = this.size;
        if (insertAt < currentSize) {
            int[] oldIndices = this.indices;
            ArraysKt.copyInto(oldIndices, newIndices, insertAt + 1, insertAt, currentSize);
        }
        newIndices[insertAt] = count;
        if (insertAt > 0) {
            // The new array still needs the sorted prefix before insertAt.
            ArraysKt.copyInto(this.indices, newIndices, 0, 0, insertAt);
        }
        this.indices = newIndices;
        this.size++;
        newSet.add((T) scope);
    }

    public final boolean contains(Object element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf(element) >= 0;
    }

    // Returns the position of the value, or -(insertion point + 1) when it is absent.
    public final int indexOf(Object value) {
        int hash = System.identityHashCode(value);
        int high = this.size - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                return -(low + 1);
            }
            int mid = (low + high) >>> 1;
            // mid is a sorted position, so the value is reached through its slot.
            Object midValue = this.values[this.indices[mid]];
            Intrinsics.checkNotNull(midValue);
            int midHash = System.identityHashCode(midValue);
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                if (value == midValue) {
                    return mid;
                }
                // Equal hashes can form a run, so it is scanned left and then right for the same
                // reference.
                for (int before = mid - 1; -1 < before; before--) {
                    Object candidate = this.values[this.indices[before]];
                    Intrinsics.checkNotNull(candidate);
                    if (value == candidate) {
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
                        // The run reaches the end, so the insertion point is size.
                        return -(this.size + 1);
                    }
                    Object candidate = this.values[this.indices[after]];
                    Intrinsics.checkNotNull(candidate);
                    if (value == candidate) {
                        return after;
                    }
                    if (System.identityHashCode(candidate) != hash) {
                        return -(after + 1);
                    }
                    after++;
                }
            }
        }
    }

    public final boolean remove(Object value, T scope) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(scope, "scope");
        int index = indexOf(value);
        if (index >= 0) {
            int slot = this.indices[index];
            IdentityArraySet<T> scopeSet = this.sets[slot];
            if (scopeSet == null) {
                return false;
            }
            boolean removed = scopeSet.remove(scope);
            // An emptied set means the value leaves the map. The result still reports only whether
            // the scope was removed.
            if (scopeSet.size == 0) {
                int next = index + 1;
                int count = this.size;
                if (next < count) {
                    int[] shifted = this.indices;
                    // Closes the gap by shifting the positions after index one place left.
                    ArraysKt.copyInto(shifted, shifted, index, next, count);
                }
                int[] currentIndices = this.indices;
                int currentSize = this.size;
                // The freed slot becomes the first free slot. Its IdentityArraySet stays for reuse, and
                // only the value is cleared.
                currentIndices[currentSize - 1] = slot;
                int newSize = currentSize - 1;
                this.values[slot] = null;
                this.size = newSize;
            }
            return removed;
        }
        return false;
    }

    public final void removeScope(T scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        int count = this.size;
        int kept = 0;
        // Compacts in one pass. A position whose set still has scopes swaps with position kept,
        // and the positions between them hold only emptied slots, so survivors keep their hash
        // order and emptied slots collect after kept.
        for (int i = 0; i < count; i++) {
            int slot = this.indices[i];
            IdentityArraySet<T> scopeSet = this.sets[slot];
            // Every used slot has a set, because add creates one before it first uses a slot.
            Intrinsics.checkNotNull(scopeSet);
            scopeSet.remove(scope);
            if (scopeSet.size > 0) {
                if (kept != i) {
                    int[] currentIndices = this.indices;
                    int swapped = currentIndices[kept];
                    currentIndices[kept] = slot;
                    currentIndices[i] = swapped;
                }
                kept++;
            }
        }
        int end = this.size;
        // Clears the values of emptied slots, and their sets stay for reuse by add.
        for (int i = kept; i < end; i++) {
            this.values[this.indices[i]] = null;
        }
        this.size = kept;
    }

    /**
     * index is a sorted position as returned by indexOf, not a slot number.
     */
    public final IdentityArraySet<T> getSet(int index) {
        IdentityArraySet<T> scopeSet = this.sets[this.indices[index]];
        Intrinsics.checkNotNull(scopeSet);
        return scopeSet;
    }
}
