// Stand-in for androidx.appcompat.app.AppCompatActivity.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/** A fragment activity that keeps the toolbar it is given as its action bar and takes the default night mode. */
public class AppCompatActivity extends FragmentActivity {
    private Toolbar supportToolbar;
    /** Registers this activity, so that a change of the default night mode recreates it. */
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatActivity() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            Configuration night = new Configuration();
            night.uiMode = mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            applyOverrideConfiguration(night);
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // Only keeps the toolbar, unlike AppCompat, which wraps it in an action bar that takes
        // over the title and menu.
        supportToolbar = toolbar;
    }
}
