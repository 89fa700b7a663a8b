/*
 * Every read and write looks up the file by name through PrefDelegates.preferences. write() then
 * ends each edit with commit, which writes to disk before returning, or with apply, which changes
 * memory now and the disk later.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import delegate.PrefDelegates;

/**
 * One SharedPreferences file of the app, opened through PrefDelegates like the delegated keys that share it; writes
 * are committed at once when commit is set, else applied.
 */
public final class PrefsStore {
    private final String name;
    private final boolean commit;

    public PrefsStore(Context context, String name, boolean commit) {
        this.name = name;
        this.commit = commit;
    }

    private SharedPreferences prefs() {
        return PrefDelegates.preferences(name);
    }

    private void write(SharedPreferences.Editor editor) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void putString(String key, String value) {
        write(prefs().edit().putString(key, value));
    }

    public int getInt(String key) {
        // A missing key reads as 0, which cannot be told apart from a stored 0.
        return prefs().getInt(key, 0);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * Removes every key in the file, including those the delegated properties keep in the same
     * file.
     */
    public void clear() {
        write(prefs().edit().clear());
    }
}
