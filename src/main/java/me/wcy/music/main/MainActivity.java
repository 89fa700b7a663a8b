package me.wcy.music.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import app.binding.MainBinding;
import app.main.listeners.HiltMainBaseActivity;
import app.main.listeners.ScreenActionHandler;

import me.wcy.music.R;

/**
 * The launcher screen: a drawer, and the Discover and Mine tabs over a pager.
 */
public final class MainActivity extends HiltMainBaseActivity {
    public static int Y;
    private MainBinding binding;
    public final NavigationView.OnNavigationItemSelectedListener W = this::onNavigationItemSelected;

    public final MainBinding B() {
        if (binding == null) {
            binding = MainBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ScreenActionHandler(0, this).invoke(Boolean.TRUE);
    }

    /** Runs after the screen is set up. */
    public final void D() {
    }

    public final void openDrawer() {
        B().drawerLayout.openDrawer(GravityCompat.START);
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        B().drawerLayout.closeDrawers();
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        return true;
    }
}
