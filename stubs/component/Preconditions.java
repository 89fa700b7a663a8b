// Stand-in for dagger.hilt.EntryPoints (entry point lookup on the application's component).
package component;

import android.app.Application;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object resolveComponent(Class<?> entryPoint, Application application) {
        if (!(application instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            throw new IllegalStateException("Given component holder " + application.getClass() + " does not implement GeneratedComponentManager");
        }
        return entryPoint.cast(((dagger.hilt.internal.GeneratedComponentManager) application).generatedComponent());
    }
}
