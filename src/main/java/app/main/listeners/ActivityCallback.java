/*
 * Callback type that hands the MainActivity instance to code that acts on it.
 */
package app.main.listeners;

import me.wcy.music.main.MainActivity;

public interface ActivityCallback {
    void accept(MainActivity activity);
}
