/*
 * Builds the fragment named by the FRAGMENT extra by reflection and adds it over the whole content
 * area, on the first create only.
 */
package route;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.common.BaseActivity;

/** The plain activity that shows a routed fragment screen, with the intent's extras as its arguments. */
public final class FragmentHostActivity extends BaseActivity {
    public static final String FRAGMENT = "route.fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the recreated activity shows the fragment again
        }
        Fragment fragment;
        try {
            // The named class needs a no-argument constructor this activity can reach; any
            // reflective failure is rethrown as an IllegalStateException.
            fragment = (Fragment) Class.forName(getIntent().getStringExtra(FRAGMENT)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the routed screen", e);
        }
        // Besides the caller's extras, the arguments also hold the FRAGMENT key itself.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
