package app.account;

import androidx.fragment.app.Fragment;

import app.user.UserService;

/**
 * The account entry of the drawer: login when signed out.
 */
public final class AccountFragment extends Fragment {
    public UserService userService;
}
