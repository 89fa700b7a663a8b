// Stand-in for androidx.media3 session MediaControllerImplBase.
package V1;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

/**
 * E pending and o current PlayerInfo; q custom layout and r media-button preferences as the session
 * sent them, s and t as resolved; u session and x player commands, F session extras.
 */
public class D0_2 {
    public v2_2 E;
    public v2_2 o;
    public v2_2.a_2 bundlingExclusions;
    public boolean connected;
    public t_2 instance;
    public ImmutableList q = ImmutableList.of();
    public ImmutableList r = ImmutableList.of();
    public ImmutableList s = ImmutableList.of();
    public ImmutableList t = ImmutableList.of();
    public Object u;
    public Q0.B_2.a_2 x;
    public Bundle F = Bundle.EMPTY;

    public void m1(v2_2 info, v2_2.a_2 exclusions) {
        o = info;
        bundlingExclusions = exclusions;
        if (E == info) {
            E = null;
        }
    }

    /** isConnected. */
    public boolean J0() {
        return connected;
    }

    /** The MediaController this implements. */
    public t_2 Z0() {
        return instance;
    }

    /** resolveMediaButtonPreferences: the preferences, else the custom layout. */
    public static ImmutableList r1(ImmutableList prefs, ImmutableList customLayout, Object sessionCommands, Q0.B_2.a_2 playerCommands, Bundle extras) {
        return prefs.isEmpty() ? customLayout : prefs;
    }

    /** resolveCustomLayout: the custom layout, else the preferences. */
    public static ImmutableList q1(ImmutableList prefs, ImmutableList customLayout, Bundle extras, Object sessionCommands, Q0.B_2.a_2 playerCommands) {
        return customLayout.isEmpty() ? prefs : customLayout;
    }
}
