/*
 * getInt takes no default value, so an implementation decides what a missing key returns.
 */
package prefs;

/** A preferences file read and written by key. */
public interface PrefsDelegate {
    void putString(String key, String value);

    int getInt(String key);

    String getString(String key, String defValue);
}
