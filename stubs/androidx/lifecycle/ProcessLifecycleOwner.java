// Stand-in for androidx.lifecycle ProcessLifecycleOwner.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public int m;
    public int n;
    public boolean o = true;
    public boolean p = true;
    public final LifecycleRegistry r = LifecycleRegistry.createUnsafe(this);

    @Override
    public Lifecycle getLifecycle() {
        return r;
    }
}
