// Stand-in for androidx.lifecycle ProcessLifecycleOwner.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
