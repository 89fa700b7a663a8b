/*
 * Reads the base URL from ServerSettings.serverUrl on every call, so a changed setting applies to
 * the next caller.
 */
package config;

import settings.ServerSettings;

/**
 * The music server's base URL: the one server setting, ServerSettings.serverUrl.
 */
public final class ServerConfig {
    public static final ServerConfig INSTANCE = new ServerConfig();

    private ServerConfig() {
    }

    public String getBaseUrl() {
        return ServerSettings.serverUrl.get();
    }
}
