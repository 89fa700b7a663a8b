// Stand-in for androidx.media3 ReorderingSeiMessageQueue.
package container;

import app.media.internal.ParsableBuffer;

public final class ReorderingQueue {
    public interface Output {
        void onOffset(long presentationTimeUs, ParsableBuffer seiBuffer);
    }
}
