/*
 * Base activity that wires Hilt dependency injection into the main screen. A MainActivityInjector
 * registered in the constructor runs once a context exists and asks generatedComponent for the
 * activity component, whose manager getActivityComponentManager builds on first use. onCreate then
 * takes the saved-state holder from that manager and gives it the default view model creation
 * extras, and onDestroy clears them. ViewModels get a Hilt factory that wraps the superclass
 * factory.
 */
package app.main.listeners;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltMainBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked locking in getActivityComponentManager sees a fully built
     * manager from any thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock;
    /**
     * Set by MainActivityInjector the first time it runs, so injection happens only once.
     */
    public boolean injected;

    public HiltMainBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registers the injector during construction, before any lifecycle callback runs.
        addOnContextAvailableListener(new MainActivityInjector(this, 0));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized(lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.extras == null) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Cleared on destroy so the holder keeps nothing from this activity.
            savedStateHandleHolder.extras = null;
        }

    }
}
