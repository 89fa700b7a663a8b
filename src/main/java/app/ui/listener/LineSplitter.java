/*
 * Holds splitters on ':' and '*', a list of chunks with a count and an offset starting at zero,
 * and a Chunk type pairing a size with a time in microseconds.
 */
package app.ui.listener;

import com.google.common.base.Splitter;

import java.util.ArrayList;

public final class LineSplitter {
    public static final Splitter colonSplitter = Splitter.on(':');
    public static final Splitter asteriskSplitter = Splitter.on('*');
    public final ArrayList chunks = new ArrayList();
    public int count;
    public int offset = 0;

    public static final class Chunk {
        public final long timeUs;
        public final int size;

        /**
         * Takes the size before the time, the reverse of the field order.
         */
        public Chunk(int size, long timeUs) {
            this.timeUs = timeUs;
            this.size = size;
        }
    }
}
