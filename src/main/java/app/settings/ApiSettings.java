/*
 * Reads and writes the API domain straight through ServerSettings.serverUrl and keeps no copy of
 * its own, so callers always get its current value.
 */
package app.settings;

import settings.ServerSettings;

/** The API domain the user sets: the one server setting, ServerSettings.serverUrl. */
public final class ApiSettings {
    public static final ApiSettings preferences = new ApiSettings();

    public String getApiDomain() {
        return ServerSettings.serverUrl.get();
    }

    public void setApiDomain(String apiDomain) {
        ServerSettings.serverUrl.set(apiDomain);
    }
}
