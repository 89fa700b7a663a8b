// Stand-in for androidx.dynamicanimation.animation.AnimationHandler: runs frame callbacks on each frame.
package androidx.dynamicanimation.animation;

import android.animation.ValueAnimator;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashMap;

import app.sidesheet.DispatchRunnable;

/**
 * No methods, so nothing adds callbacks or posts frames here, unlike the library's
 * AnimationHandler, which drives its callbacks from Choreographer frames.
 */
public class AnimationHandler {
    public interface AnimationFrameCallback {
        void doAnimationFrame(long frameTime);
    }

    public static final class AnimationCallbackDispatcher {
        public final AnimationHandler this$0;

        AnimationCallbackDispatcher(AnimationHandler handler) {
            this$0 = handler;
        }
    }

    public static final class DurationScaleChangeListener33 {
        public ValueAnimator.DurationScaleChangeListener mListener;
    }

    public static final class FrameCallbackScheduler16 {
        public final Choreographer mChoreographer = Choreographer.getInstance();
    }

    public final HashMap<AnimationFrameCallback, Long> mDelayedCallbackStartTime = new HashMap<>();
    public final ArrayList<AnimationFrameCallback> mAnimationCallbacks = new ArrayList<>();
    public final AnimationCallbackDispatcher mCallbackDispatcher = new AnimationCallbackDispatcher(this);
    public final Runnable mRunnable = new DispatchRunnable(6, this);
    public final Object mScheduler = new FrameCallbackScheduler16();
    public boolean mListDirty;
    public final DurationScaleChangeListener33 mDurationScaleChangeListener = new DurationScaleChangeListener33();
}
