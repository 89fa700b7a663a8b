package app.settings;

/** The music server settings: the API domain the app's requests go to. */
public final class ApiSettings {
    public static final ApiSettings preferences = new ApiSettings();

    private volatile String apiDomain = "";

    public String getApiDomain() {
        return apiDomain;
    }

    public void setApiDomain(String apiDomain) {
        this.apiDomain = apiDomain == null ? "" : apiDomain.trim();
    }
}
