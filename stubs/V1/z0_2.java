// Stand-in for media3 MediaControllerImplBase's lambda that reports a changed layout and preferences.
package V1;

import androidx.media3.session.MediaController;
import androidx.media3.session.MediaControllerImplBase;
import java.util.function.Consumer;

public final class z0_2 implements Consumer<MediaController.Listener> {
    public final MediaControllerImplBase controller;
    public final boolean layoutChanged;
    public final boolean prefsChanged;
    public final int seq;

    public z0_2(MediaControllerImplBase controller, boolean layoutChanged, boolean prefsChanged, int seq) {
        this.controller = controller;
        this.layoutChanged = layoutChanged;
        this.prefsChanged = prefsChanged;
        this.seq = seq;
    }

    @Override
    public void accept(MediaController.Listener listener) {
        if (layoutChanged) {
            listener.onExtrasChanged();
        }
        if (prefsChanged) {
            listener.K();
        }
    }
}
