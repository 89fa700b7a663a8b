// Stand-in for media3 MediaControllerImplBase's lambda that reports a changed layout and preferences.
package V1;

import java.util.function.Consumer;

public final class z0_2 implements Consumer<t_2.b_2> {
    public final D0_2 controller;
    public final boolean layoutChanged;
    public final boolean prefsChanged;
    public final int seq;

    public z0_2(D0_2 controller, boolean layoutChanged, boolean prefsChanged, int seq) {
        this.controller = controller;
        this.layoutChanged = layoutChanged;
        this.prefsChanged = prefsChanged;
        this.seq = seq;
    }

    @Override
    public void accept(t_2.b_2 listener) {
        if (layoutChanged) {
            listener.a0();
        }
        if (prefsChanged) {
            listener.K();
        }
    }
}
