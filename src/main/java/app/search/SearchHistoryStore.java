/*
 * Stores the history as one newline-joined string in a private preferences file. attach must run
 * first; otherwise load gives an empty list and save does nothing.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Keeps the search history, newest first, in the app's preferences. */
public final class SearchHistoryStore {
    private static final String KEY = "search_history";
    private static final String SEPARATOR = "\n";
    /**
     * Volatile, so a thread that saves after attach sees the preferences set on another thread.
     */
    private static volatile SharedPreferences preferences;

    private SearchHistoryStore() {
    }

    public static void attach(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("search", Context.MODE_PRIVATE);
    }

    public static List<String> load() {
        SharedPreferences prefs = preferences;
        String stored = prefs == null ? "" : prefs.getString(KEY, "");
        if (stored == null || stored.isEmpty()) {
            return Collections.emptyList();
        }
        // Splits on newlines into a mutable copy; an entry that holds a newline comes back as
        // several entries.
        return new ArrayList<>(Arrays.asList(stored.split(SEPARATOR)));
    }

    public static void save(List<String> history) {
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            // commit blocks until the write finishes.
            prefs.edit().putString(KEY, String.join(SEPARATOR, history)).commit();
        }
    }
}
