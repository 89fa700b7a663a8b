// Stand-in for androidx.media3 CuesWithTiming.
package subtitle;

import java.util.List;

public final class TimedCues {
    public final List<?> cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(List<?> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // Adds the two even when either is unset, while CuesWithTiming then gives an unset end.
        this.endTimeUs = startTimeUs + durationUs;
    }
}
