/*
 * Builds the main screen around a lazily inflated binding. onCreate hands set-up to
 * ScreenActionHandler, and the drawer's items are routed through onNavigationItemSelected. A
 * lazily created sleep timer rewrites the drawer's timer title as it counts down.
 */
package me.wcy.music.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import app.binding.MainBinding;
import app.main.listeners.HiltMainBaseActivity;
import app.main.listeners.ScreenActionHandler;
import app.main.listeners.SleepTimerClickListener;
import app.state.SessionState;
import app.timer.QuitTimer;
import app.utils.TimeUtils;
import kotlin.Lazy;
import kotlin.LazyKt;

import me.wcy.music.R;

/**
 * The launcher screen: a drawer, and the Discover and Mine tabs over a pager.
 */
public final class MainActivity extends HiltMainBaseActivity {
    private MainBinding binding;
    public final NavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = this::onNavigationItemSelected;
    /** The sleep timer; the drawer's timer item shows the time left. */
    public final Lazy<QuitTimer> quitTimer = LazyKt.lazy(() -> new QuitTimer(SessionState.getPlaybackController(getApplication()), remaining -> {
        String title = getString(R.string.menu_timer);
        // A positive remaining time is added in brackets after the title, in mm:ss form. Zero or
        // less restores the plain title.
        getBinding().navigationView.getMenu().findItem(R.id.action_timer).setTitle(remaining > 0 ? title + "(" + TimeUtils.formatTime(remaining, "mm:ss") + ")" : title);
    }));

    public final MainBinding getBinding() {
        // Inflated once, on the first call, so the timer callback, onCreate and the drawer
        // handling all work on the same views.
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
    public final void onScreenSetUp() {
    }

    public final void openDrawer() {
        getBinding().drawerLayout.openDrawer(GravityCompat.START);
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes before any action, whichever item was picked.
        getBinding().drawerLayout.closeDrawers();
        if (item.getItemId() == R.id.action_timer) {
            // Picking an entry from the timer_text array is handled by SleepTimerClickListener.
            new AlertDialog.Builder(this).setTitle(R.string.menu_timer).setItems(R.array.timer_text, new SleepTimerClickListener(this)).show();
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        // Returning true for every item, known or not, marks it as handled and selected.
        return true;
    }
}
