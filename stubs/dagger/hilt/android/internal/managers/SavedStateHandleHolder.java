// Stand-in for Hilt's SavedStateHandleHolder: keeps the creation extras it is given.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateHandleHolder {
    public CreationExtras extras;

    public void setExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
