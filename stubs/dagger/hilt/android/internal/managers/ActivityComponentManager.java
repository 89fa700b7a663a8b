// Stand-in for Hilt's ActivityComponentManager: hands out the component that the application holds.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityComponentManager {
    private final Activity activity;
    private final SavedStateHandleHolder holder = new SavedStateHandleHolder();
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    /** The activity's component: the one the application's component manager creates. */
    public Object generatedComponent() {
        if (component == null) {
            // Reuses the application's component, where Hilt builds one per activity from its
            // retained component.
            component = ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
        }
        return component;
    }

    /** The saved-state holder of this activity. */
    public SavedStateHandleHolder getSavedStateHandleHolder() {
        return holder;
    }
}
