package app.media.internal;

import java.math.RoundingMode;

/** Offsets sample timestamps so that they start from a configured first sample timestamp. */
public final class MediaTimestampMapper {

  /** Marks an unset timestamp. */
  private static final long TIME_UNSET = -9223372036854775807L;
  /** First sample timestamp meaning that the first timestamp is read from {@link #pendingTimestamp}. */
  private static final long PENDING = 9223372036854775806L;
  /** Number of distinct values of a 33-bit PTS. */
  private static final long MAX_PTS_PLUS_ONE = 8589934592L;

  /**
   * Read only by the thread that makes the first adjustSampleTimestamp call after a reset with
   * PENDING, so that thread must set its own value first.
   */
  public final ThreadLocal<Long> pendingTimestamp = new ThreadLocal<>();
  public long firstSampleTimestamp;
  public long timestampOffset;
  public long lastSampleTimestamp;

  /** Constructs an instance. */
  public MediaTimestampMapper(long firstSampleTimestamp) {
    reset(firstSampleTimestamp);
  }

  /** Adjusts a sample timestamp, fixing the offset on the first call after a reset. */
  public synchronized long adjustSampleTimestamp(long timestamp) {
    // An unset input is returned as is; it neither fixes the offset nor updates
    // lastSampleTimestamp.
    if (timestamp == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (!isTimestampOffsetSet()) {
      Long firstTimestamp =
          firstSampleTimestamp == PENDING
              ? pendingTimestamp.get()
              : (Long) firstSampleTimestamp;
      // With PENDING and no value set on this thread, this throws before the offset is stored, so
      // the next call tries again.
      ArgumentChecks.checkNotNull(firstTimestamp);
      // Example: first sample 5000000 and input 2000000 give an offset of 3000000, so a later
      // input 2500000 maps to 5500000.
      timestampOffset = firstTimestamp - timestamp;
      // Wakes threads waiting on this instance now that the offset is set.
      notifyAll();
    }
    // Stores the unadjusted input in microseconds; the TS methods scale it back to 90 kHz to pick
    // a wrap.
    lastSampleTimestamp = timestamp;
    return timestamp + timestampOffset;
  }

  /** Adjusts a 33-bit 90 kHz PTS/DTS, choosing the wrap closest to the last sample timestamp. */
  public synchronized long adjustTsTimestamp(long pts90Khz) {
    if (pts90Khz == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (lastSampleTimestamp != TIME_UNSET) {
      // The wrap count for the current PTS may be closestWrapCount or (closestWrapCount - 1),
      // and we need to snap to the one closest to lastSampleTimestamp (converting to 90 kHz).
      long lastPts = Util.scaleLargeTimestamp(lastSampleTimestamp, 90000, 1000000, RoundingMode.DOWN);
      // Wrap count rounded to nearest. Example: lastPts = 2^33 - 10 gives 1, so pts 5 yields
      // candidates 5 and 2^33 + 5; the second is 15 away and wins.
      long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
      long ptsWrapBelow = pts90Khz + MAX_PTS_PLUS_ONE * (closestWrapCount - 1);
      long ptsWrapAbove = pts90Khz + MAX_PTS_PLUS_ONE * closestWrapCount;
      // The comparison is strict, so a tie picks the upper wrap.
      pts90Khz =
          Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts)
              ? ptsWrapBelow
              : ptsWrapAbove;
    }
    // Rounded down; for example, 90000 ticks become 1000000 us.
    long timeUs = Util.scaleLargeTimestamp(pts90Khz, 1000000, 90000, RoundingMode.DOWN);
    return adjustSampleTimestamp(timeUs);
  }

  /** Adjusts a 33-bit 90 kHz PTS/DTS so that it is not earlier than the last sample timestamp. */
  public synchronized long adjustTsTimestampBackward(long pts90Khz) {
    if (pts90Khz == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (lastSampleTimestamp != TIME_UNSET) {
      // Picks the earliest wrap that is not before lastSampleTimestamp (converting to 90 kHz).
      long lastPts = Util.scaleLargeTimestamp(lastSampleTimestamp, 90000, 1000000, RoundingMode.DOWN);
      // Floor wrap count. Example: lastPts = 2^33 + 100 gives 1; pts 200 maps to 2^33 + 200, while
      // pts 50 maps to 2 * 2^33 + 50.
      long closestWrapCount = lastPts / MAX_PTS_PLUS_ONE;
      long ptsWrapBelow = pts90Khz + MAX_PTS_PLUS_ONE * closestWrapCount;
      long ptsWrapAbove = pts90Khz + MAX_PTS_PLUS_ONE * (closestWrapCount + 1);
      pts90Khz = ptsWrapBelow >= lastPts ? ptsWrapBelow : ptsWrapAbove;
    }
    long timeUs = Util.scaleLargeTimestamp(pts90Khz, 1000000, 90000, RoundingMode.DOWN);
    return adjustSampleTimestamp(timeUs);
  }

  /** Returns the first sample timestamp, or TIME_UNSET if it is not a fixed timestamp. */
  public synchronized long getFirstSampleTimestamp() {
    // Both the no-offset marker and PENDING are reported as unset.
    return firstSampleTimestamp == Long.MAX_VALUE || firstSampleTimestamp == PENDING
        ? TIME_UNSET
        : firstSampleTimestamp;
  }

  /** Returns the offset that is added to input timestamps to produce adjusted timestamps. */
  public synchronized long getTimestampOffset() {
    return timestampOffset;
  }

  /** Returns whether the timestamp offset is already calculated. */
  public synchronized boolean isTimestampOffsetSet() {
    return timestampOffset != TIME_UNSET;
  }

  /**
   * Resets the timestamp mapper for a new first sample timestamp.
   *
   * <p>If firstSampleTimestamp is {@link Long#MAX_VALUE}, timestamps are not offset. If it is
   * {@link #PENDING}, the first adjusted timestamp is taken from {@link #pendingTimestamp} of the
   * thread calling {@link #adjustSampleTimestamp(long)}. Otherwise adjusted timestamps start from
   * firstSampleTimestamp.
   *
   * @param firstSampleTimestamp The first adjusted timestamp, {@link Long#MAX_VALUE} or {@link
   *     MediaTimestampMapper#PENDING}.
   */
  public synchronized void reset(long firstSampleTimestamp) {
    this.firstSampleTimestamp = firstSampleTimestamp;
    // With Long.MAX_VALUE the offset is fixed at 0 and counts as set at once. Clearing
    // lastSampleTimestamp means the next TS timestamp is taken without wrap snapping.
    timestampOffset = firstSampleTimestamp == Long.MAX_VALUE ? 0 : TIME_UNSET;
    lastSampleTimestamp = TIME_UNSET;
  }
}
