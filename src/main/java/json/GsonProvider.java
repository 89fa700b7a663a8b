/*
 * The Gson is created on the first call under the class lock, so concurrent first callers still
 * share one Gson with default settings.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's one Gson instance, used by every Retrofit service.
 */
public final class GsonProvider {
    private static Gson gson;

    private GsonProvider() {
    }

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }
}
