// Stand-in for Hilt's EntryPoints: finds an entry point on a component or on its holder.
package dagger.hilt;

public final class EntryPoints {
    private EntryPoints() {
    }

    public static <T> T get(Object component, Class<T> entryPoint) {
        if (component instanceof dagger.hilt.internal.GeneratedComponentManager) {
            component = ((dagger.hilt.internal.GeneratedComponentManager) component).generatedComponent();
        }
        // Mismatches throw ClassCastException here; Hilt throws IllegalStateException.
        return entryPoint.cast(component);
    }
}
