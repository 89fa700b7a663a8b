// Stand-in for androidx.media3 CuesWithTimingSubtitle (a the cues).
package I1;

import com.google.common.collect.ImmutableList;

public final class e_2 {
    public final ImmutableList a;

    public e_2(ImmutableList cues) {
        this.a = cues;
    }
}
