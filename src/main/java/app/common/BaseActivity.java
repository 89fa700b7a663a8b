package app.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity: every screen of the app extends it.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
