// Stand-in for androidx.media3.extractor.text.CuesWithTimingSubtitle (a the cues).
package androidx.media3.extractor.text;

import com.google.common.collect.ImmutableList;

public final class CuesWithTimingSubtitle {
    public final ImmutableList a;

    public CuesWithTimingSubtitle(ImmutableList cues) {
        this.a = cues;
    }
}
