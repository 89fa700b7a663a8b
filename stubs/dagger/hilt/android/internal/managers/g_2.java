// Stand-in for Hilt's SavedStateHandleHolder: keeps the creation extras it is given.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class g_2 {
    public CreationExtras a;

    public void a(CreationExtras extras) {
        this.a = extras;
    }
}
