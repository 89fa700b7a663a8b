package app.ui2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.common.BaseActivity;
import util.function.Supplier;
import app.main.listeners.SettingsActivityInjector;

public abstract class HiltBaseFragment extends BaseActivity implements Supplier {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    public final Object componentManagerCacheLock = new Object();
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    public boolean injected = false;

    public HiltBaseFragment() {
        // Registers the injector in the constructor, before any lifecycle callback runs.
        addOnContextAvailableListener(new SettingsActivityInjector(this, 1));
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one manager is ever
     * created, even with concurrent callers.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerCacheLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Object get() {
        return getManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder = getManager().getSavedStateHandleHolder();
        this.componentManager = stateHolder;
        // The holder is filled from k() only while its field is null. onDestroy clears it again.
        if (stateHolder.extras == null) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null if onCreate never ran, so the clear is guarded.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder = this.componentManager;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }
}
