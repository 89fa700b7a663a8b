package config;

/**
 * The music server's base URL, set by the start-up code or taken from the "music.server" system property.
 */
public final class ServerConfig {
    public static final ServerConfig INSTANCE = new ServerConfig();
    public static final String PROPERTY = "music.server";

    private volatile String baseUrl;

    private ServerConfig() {
    }

    public String getBaseUrl() {
        String url = baseUrl;
        return url != null ? url : System.getProperty(PROPERTY, "");
    }

    public void setBaseUrl(String url) {
        this.baseUrl = url;
    }
}
