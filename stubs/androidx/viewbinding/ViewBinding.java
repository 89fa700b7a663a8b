// Stand-in for androidx.viewbinding.ViewBinding.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: holds the root view of an inflated layout. */
public interface ViewBinding {
    View getRoot();
}
