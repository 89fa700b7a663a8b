// Stand-in for androidx.compose.runtime.collection.IdentityArrayIntMap: keys with their int values.
package androidx.compose.runtime.collection;

public final class IdentityArrayIntMap {
    public Object[] keys = new Object[4];
    public int[] values = new int[4];
    public int size;

}
