/*
 * Wires Hilt dependency injection into an activity. A listener registered in the constructor runs
 * once a context is available, the activity component manager is created lazily and shared, and
 * the default ViewModel factory is wrapped by Hilt's activity factory. The saved-state holder is
 * given creation extras in onCreate, and those extras are dropped in onDestroy.
 */
package app.ui2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseActivity;
import util.function.Supplier;
import app.main.listeners.MainActivityInjector;

public abstract class HiltBaseActivity extends BaseActivity implements Supplier {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new MainActivityInjector(this, 1));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock keeps two threads from creating two
        // managers.
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object get() {
        // Goes through the shared, lazily created manager, so the first call here may be the one
        // that creates it.
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass factory, which is passed in as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder = getActivityComponentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = stateHolder;
        // The holder is filled from getDefaultViewModelCreationExtras() only while it is empty.
        // onDestroy clears it again.
        if (stateHolder.extras == null) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder = this.savedStateHandleHolder;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }
}
