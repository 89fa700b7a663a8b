/*
 * Holds only the file name, "auth", as a compile-time constant.
 */
package settings;

/** The preferences file that keeps the login session. */
public final class StoreSettings {
    public static final String DEFAULT = "auth";

    private StoreSettings() {
    }
}
