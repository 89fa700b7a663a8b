/*
 * Lets subclasses supply their view from a no-argument onCreateView(); the framework's
 * onCreateView forwards to it, and the default null means no view.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The app's base fragment: a screen may give its view through onCreateView(). */
public abstract class BaseFragment extends Fragment {
    public View onCreateView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }
}
