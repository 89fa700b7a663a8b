// Stand-in for androidx.media3 MediaControllerHolder (the future of a MediaController).
package session;

import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

public class MediaControllerFuture<T> extends AbstractFuture<T> {
    public final Looper looper;

    public MediaControllerFuture(Looper looper) {
        this.looper = looper;
    }

    public boolean setController(T controller) {
        return set(controller);
    }
}
