// Stand-in for a rendering library scheduler that posts its frame callback to the main looper.
package app.render;

import android.os.Handler;
import android.os.Looper;

public final class RenderScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame;

    public RenderScheduler(Runnable frame) {
        this.frame = frame;
    }

    public void scheduleFrame() {
        handler.post(frame);
    }
}
