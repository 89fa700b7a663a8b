// Stand-in for Hilt's EntryPoints: finds an entry point on a component or on its holder.
package dagger.hilt;

public final class EntryPoints {
    private EntryPoints() {
    }

    public static <T> T get(Object component, Class<T> entryPoint) {
        if (component instanceof u5.b_2) {
            component = ((u5.b_2) component).e();
        }
        return entryPoint.cast(component);
    }
}
