// Stand-in for androidx.activity.contextaware.OnContextAvailableListener.
package androidx.activity.contextaware;

import android.content.Context;

/** Called once the activity's context is available, first thing in onCreate. */
public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
