// Stand-in for androidx.media3 TrackGroupArray (b its groups, e its Bundle key).
package e1;

import com.google.common.collect.ImmutableList;

public final class N_2 {
    public static final String e = "0";
    public final ImmutableList b;

    public N_2(ImmutableList groups) {
        this.b = groups;
    }
}
