/*
 * Builds its view in code rather than from a layout: one TextView whose clicks go to an
 * ActionClickListener created with this fragment.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui2.ActionClickListener;
import app.user.UserService;

/**
 * The Mine tab's header when signed out: the login entry.
 */
public final class AccountFragment extends Fragment {
    public UserService userService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView login = new TextView(requireContext());
        // The label is a literal in code, so it does not follow the device language.
        login.setText("立即登录");
        login.setOnClickListener(new ActionClickListener(2, this));
        return login;
    }
}
