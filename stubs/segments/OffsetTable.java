// Stand-in for okio.SegmentedByteString (byte segments with their cumulative offsets).
package segments;

public final class OffsetTable {
    public final byte[][] segments;
    public final int[] directory;

    public OffsetTable(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
