package app.profile;

import androidx.fragment.app.Fragment;

import app.user.UserService;
import app.utils.ViewModels;

/**
 * The signed-in user's profile, with sign-out.
 */
public final class ProfileFragment extends Fragment {
    public UserService userService;

    public final ProfileViewModel getViewModel() {
        return ViewModels.get(this, ProfileViewModel.class);
    }
}
