// Stand-in for androidx.dynamicanimation.animation.AnimationHandler: runs frame callbacks on each frame.
package t0;

import android.animation.ValueAnimator;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashMap;

import app.sidesheet.DispatchRunnable;

public class a_2 {
    /** AnimationFrameCallback: a = doAnimationFrame. */
    public interface b_2 {
        void a(long frameTime);
    }

    /** The frame dispatcher. */
    public static final class a_3 {
        public final a_2 this$0;

        a_3(a_2 handler) {
            this$0 = handler;
        }
    }

    /** DurationScaleChangeListener holder. */
    public static final class c_2 {
        public ValueAnimator.DurationScaleChangeListener a;
    }

    /** Frame scheduler over the Choreographer. */
    public static final class d_2 {
        public final Choreographer a = Choreographer.getInstance();
    }

    /** a delayed starts, b callbacks, c dispatcher, d frame runnable, e scheduler, f list dirty, h scale listener. */
    public final HashMap<b_2, Long> a = new HashMap<>();
    public final ArrayList<b_2> b = new ArrayList<>();
    public final a_3 c = new a_3(this);
    public final Runnable d = new DispatchRunnable(6, this);
    public final Object e = new d_2();
    public boolean f;
    public final c_2 h = new c_2();
}
