/*
 * Fetches a view model from an owner's store through ViewModelProvider, using the owner's own
 * factory and creation extras when it has them. The same owner and class yield the same instance
 * on later calls.
 */
package app.utils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;

/** Gets the view model of a class kept by a fragment or activity, creating it on first use. */
public final class ViewModels {
    private ViewModels() {
    }

    public static <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> modelClass) {
        ViewModelProvider.Factory factory;
        CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            // Owners without a default factory fall back to NewInstanceFactory, which needs a
            // public no-argument constructor, and to empty extras.
            factory = ViewModelProvider.NewInstanceFactory.getInstance();
            extras = CreationExtras.Empty.INSTANCE;
        }
        return ViewModelProvider.create(owner, factory, extras).get(JvmClassMappingKt.getKotlinClass(modelClass));
    }
}
