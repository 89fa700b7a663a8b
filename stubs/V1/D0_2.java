// Stand-in for androidx.media3 session MediaControllerImplBase.
package V1;

import androidx.media3.session.PlayerInfo;
import androidx.media3.session.MediaController;
import androidx.media3.common.Player;
import android.app.PendingIntent;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

public class D0_2 {
    public PlayerInfo E;
    public PlayerInfo playerInfo;
    public PlayerInfo.BundlingExclusions bundlingExclusions;
    public ImmutableList s = ImmutableList.of();
    public ImmutableList t = ImmutableList.of();
    public ImmutableList r = ImmutableList.of();
    public ImmutableList q = ImmutableList.of();
    public Object u;
    public Player.Commands x;
    public Bundle F = Bundle.EMPTY;
    public PendingIntent p;
    public boolean connected = true;
    public final MediaController controller = new MediaController(null);

    public boolean J0() {
        return connected;
    }

    public MediaController Z0() {
        return controller;
    }

    /** The media button preferences from the session's original list. */
    public static ImmutableList r1(ImmutableList original, ImmutableList customLayout, Object commands, Object playerCommands, Bundle extras) {
        return original;
    }

    /** The custom layout from the resolved media button preferences. */
    public static ImmutableList q1(ImmutableList preferences, ImmutableList customLayout, Bundle extras, Object commands, Object playerCommands) {
        return preferences;
    }

    public void m1(PlayerInfo info, PlayerInfo.BundlingExclusions exclusions) {
        playerInfo = info;
        bundlingExclusions = exclusions;
        if (E == info) {
            E = null;
        }
    }
}
