// Stand-in for androidx.datastore.preferences.PreferenceDataStoreDelegateKt (preferencesDataStore: one DataStore per name, in files/datastore).
package androidx.datastore.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class PreferenceDataStoreDelegateKt {
    /**
     * Takes only the name here; AndroidX also accepts a corruption handler, migrations and a
     * coroutine scope.
     */
    public static ReadOnlyProperty<Context, DataStore<Preferences>> preferencesDataStore(String name) {
        return new ReadOnlyProperty<Context, DataStore<Preferences>>() {
            private DataStore<Preferences> store;

            @Override
            public synchronized DataStore<Preferences> getValue(Context context, KProperty<?> property) {
                if (store == null) {
                    File file = new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
                    store = PreferenceDataStoreFactory.INSTANCE.create(() -> file);
                }
                return store;
            }
        };
    }
}
