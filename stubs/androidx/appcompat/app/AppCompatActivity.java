// Stand-in for androidx.appcompat.app.AppCompatActivity.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/** A fragment activity that keeps the toolbar it is given as its action bar. */
public class AppCompatActivity extends FragmentActivity {
    private Toolbar supportToolbar;

    public AppCompatActivity() {
    }

    public void setSupportActionBar(Toolbar toolbar) {
        supportToolbar = toolbar;
    }
}
