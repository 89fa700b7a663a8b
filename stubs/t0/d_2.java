// Stand-in for androidx.dynamicanimation's frame callback that runs a runnable.
package t0;

import android.view.Choreographer;

public final class d_2 implements Choreographer.FrameCallback {
    private final Runnable runnable;

    public d_2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
