/*
 * Base for HomeFragment that sets up Hilt: on the first attach it builds a component manager on
 * demand, casts its component to FragmentInjector and injects this fragment once. Context access
 * goes through one FragmentContextWrapper, which initContextWrapper creates on first use. Both
 * attach paths and getContext reach it, while onGetLayoutInflater clones the inflater into a fresh
 * wrapper. ViewModels come from Hilt's fragment factory, which wraps the default factory.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;  // Hilt 组件管理器
    public final Object lock = new Object();  // 确保线程安全
    /**
     * Stays true once set, so injection runs only once, even if both onAttach overloads fire or
     * the fragment attaches again.
     */
    public boolean injected = false;  //标记是否已注入
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is created; if true, getContext returns the
     * wrapper even while detached.
     */
    public boolean usesWrapperContext = false;
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is null and the check passes; a later attach to a
        // different activity fails it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Precondition: the runtime class must be HomeFragment or a subclass, or this cast
            // throws ClassCastException.
            injector.injectFragment((HomeFragment) this);
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.injectFragment((HomeFragment) this);
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
    
    @Override
    public final Context getContext() {
        // Returns null when the fragment has no base context, unless the Hilt flag asked for the
        // wrapper to be kept.
        if (super.getContext() == null && !usesWrapperContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
            // Read only once, when the wrapper is first created, so later changes to the flag are
            // not seen.
            usesWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
