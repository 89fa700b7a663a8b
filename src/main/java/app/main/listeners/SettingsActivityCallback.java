/*
 * Lets the dependency component inject the settings screen's fragment.
 */
package app.main.listeners;

import me.wcy.music.main.SettingsActivity;

/**
 * The component's injector for the settings screen and its fragment.
 */
public interface SettingsActivityCallback {
    void inject(SettingsActivity.SettingsFragment fragment);
}
