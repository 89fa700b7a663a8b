// Stands in for an unknown Compose class compared by DataUtils.isEquivalent.
package support.compose.snapshot;

public abstract class h0_2 implements f0_2 {
    public Object b;
    public f0_2 c;
}
