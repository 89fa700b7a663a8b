// Stand-in for Hilt's ActivityComponentManager: hands out the component that the application holds.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public final class a_2 {
    private final Activity activity;
    private final g_2 holder = new g_2();
    private Object component;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** The activity's component: the one the application's component manager creates. */
    public Object e() {
        if (component == null) {
            component = ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
        }
        return component;
    }

    /** The saved-state holder of this activity. */
    public g_2 b() {
        return holder;
    }
}
