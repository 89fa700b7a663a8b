// Stand-in for androidx.media3 session MediaControllerImplBase.
package androidx.media3.session;

import androidx.media3.common.Player;
import android.app.PendingIntent;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

public class MediaControllerImplBase {
    public PlayerInfo pendingPlayerInfo;
    public PlayerInfo playerInfo;
    public PlayerInfo.BundlingExclusions bundlingExclusions;
    public ImmutableList resolvedMediaButtonPreferences = ImmutableList.of();
    public ImmutableList resolvedCustomLayout = ImmutableList.of();
    public ImmutableList mediaButtonPreferencesOriginal = ImmutableList.of();
    public ImmutableList customLayoutOriginal = ImmutableList.of();
    public Object sessionCommands;
    public Player.Commands intersectedPlayerCommands;
    public Bundle sessionExtras = Bundle.EMPTY;
    public PendingIntent sessionActivity;
    public boolean connected = true;
    public final MediaController instance = new MediaController(null);

    public boolean isConnected() {
        return connected;
    }

    public MediaController getInstance() {
        return instance;
    }

    /** The media button preferences from the session's original list. */
    public static ImmutableList resolveMediaButtonPreferences(ImmutableList original, ImmutableList customLayout, Object commands, Object playerCommands, Bundle extras) {
        // This stub returns the original list unchanged, while Media3 resolves it against the
        // available commands.
        return original;
    }

    /** The custom layout from the resolved media button preferences. */
    public static ImmutableList resolveCustomLayout(ImmutableList preferences, ImmutableList customLayout, Bundle extras, Object commands, Object playerCommands) {
        // This stub returns the preferences unchanged, with no resolving.
        return preferences;
    }

    public void onPlayerInfoChanged(PlayerInfo info, PlayerInfo.BundlingExclusions exclusions) {
        playerInfo = info;
        bundlingExclusions = exclusions;
        if (pendingPlayerInfo == info) {
            pendingPlayerInfo = null;
        }
    }
}
