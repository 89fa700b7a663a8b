// Stand-in for androidx.compose.runtime.collection.IdentityArrayIntMap: values with their scope keys.
package collections;

public final class IdentityArraySet {
    public Object[] values = new Object[4];
    public int[] scopeKeys = new int[4];
    public int size;

}
