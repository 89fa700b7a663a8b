// Stand-in for Hilt's ViewComponentManager: the context wrapper that ties inflated views to their fragment.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    public static final class FragmentContextWrapper extends ContextWrapper {
        /**
         * The fragment is ignored here, while Hilt's wrapper keeps it to build the view component.
         */
        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
        }

        public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
            this(inflater.getContext(), fragment);
        }
    }
}
