/*
 * Wraps one lyrics view and one position as a Runnable, so the update can be queued and run later.
 */
package app.lyrics;

import me.wcy.lrcview.LrcView;

/** Moves the lyrics to a position after a seek. */
public final class LrcSeekTask implements Runnable {
    private final LrcView lrcView;
    private final int progress;

    public LrcSeekTask(LrcView lrcView, int progress) {
        this.lrcView = lrcView;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The progress is passed unchanged as the lyrics time.
        lrcView.updateTime(progress);
    }
}
