/*
 * Shows a sign-out button and seeds the profile view model with the user service's current profile
 * each time the view is made; userService must be set before that.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.ui2.ControlClickListener;
import app.user.UserService;
import app.utils.ViewModels;

/**
 * The Mine tab's header when signed in: sign-out.
 */
public final class ProfileFragment extends Fragment {
    public UserService userService;

    public final ProfileViewModel getViewModel() {
        return ViewModels.get(this, ProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getViewModel().state.setValue(userService.getProfile().getValue());
        Button signOut = new Button(requireContext());
        signOut.setText("退出登录");
        // The click goes to ControlClickListener kind 3 with this fragment.
        signOut.setOnClickListener(new ControlClickListener(3, this));
        return signOut;
    }
}
