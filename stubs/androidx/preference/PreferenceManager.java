// Stand-in for androidx.preference PreferenceManager.
package androidx.preference;

/** Names the shared preferences file that a fragment's preferences keep their values in. */
public class PreferenceManager {
    String sharedPreferencesName;

    public void setSharedPreferencesName(String name) {
        sharedPreferencesName = name;
    }
}
