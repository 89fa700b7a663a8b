/*
 * Base fragment that runs Hilt field injection and wraps the fragment's context. Either onAttach
 * overload builds the context wrapper and, on the first attach only, casts the lazily created
 * component to FragmentInjector and injects this instance, which must be a MineFragment.
 * getContext and the layout inflater both hand out Hilt FragmentContextWrapper contexts, and the
 * ViewModel factory is routed through Hilt's default factories.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment
        extends BaseFragment implements GeneratedComponentManager {

        public ViewComponentManager.FragmentContextWrapper contextWrapper;

        public boolean contextWrapperReady = false;

        public volatile FragmentComponentManager componentManager;

        public final Object componentLock = new Object();

        public boolean injected = false;

        @Override
        public final void onAttach(Activity activity) {
            super.onAttach(activity);

            ViewComponentManager.FragmentContextWrapper contextHolder = contextWrapper;
            // Re-attaching is allowed only to the activity the existing wrapper was built for, so
            // a fragment kept alive and attached to a new activity fails here.
            Preconditions.checkState(
                    contextHolder == null || FragmentComponentManager.findActivity(contextHolder) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained."
            );

            initContextWrapper();
            // The injected flag keeps injection to a single run even if both onAttach overloads
            // fire for the same attach.
            if (!injected) {
                injected = true;

                // The generated component is cast to the injector, so it must
                // implement FragmentInjector.
                FragmentInjector injector = (FragmentInjector) generatedComponent();
                injector.inject((MineFragment) this);
            }
        }

        @Override
        public final void onAttach(Context context) {
            super.onAttach(context);
            initContextWrapper();
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((MineFragment) this);
            }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Views inflated for this fragment get a context wrapper tied to it, so view-level
            // injection can reach the fragment's component.
            return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
        }

        // Double-checked locking so the component manager is created only once.
        @Override
        public final Object generatedComponent() {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new FragmentComponentManager(this);
                    }
                }
            }
            return componentManager.generatedComponent();
        }

        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public final Context getContext() {
            // With no base context, such as after detach, null is returned unless
            // contextWrapperReady was set from the disabled-fix flag, in which case the wrapper
            // built earlier keeps being returned.
            if (super.getContext() == null && !contextWrapperReady) {
                return null;
            } else {
                initContextWrapper();
                return contextWrapper;
            }
        }

        public final void initContextWrapper() {
            // The wrapper is built only once, and later calls keep it even if the base context
            // changes; the check in onAttach(Activity) rejects a different activity.
            if (contextWrapper == null) {
                contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
                contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        }
}
