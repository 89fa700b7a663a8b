package me.wcy.music.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.main.listeners.ObjectFactory;
import app.main.listeners.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The playing screen's album cover view; its drawing matrices and needle point are made on first use.
 */
public class AlbumCoverView extends View {
    public static final int DEFAULT_STATE = 0;

    public final Lazy discMatrix = LazyKt.lazy(new ServiceFactory(6));
    public final Lazy needlePoint = LazyKt.lazy(new ObjectFactory(2));
    public final Lazy coverMatrix = LazyKt.lazy(new ObjectFactory(3));
    public float needleRotation;
    /** Turns the needle to the angle of the animator's frame. */
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = animation -> {
        needleRotation = (float) animation.getAnimatedValue();
        invalidate();
    };

    public AlbumCoverView(Context context) {
        super(context);
    }

    public AlbumCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the cover for a new song. */
    public void b() {
        invalidate();
    }
}
