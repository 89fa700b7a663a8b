/*
 * Draws a turning disc that carries the cover, and a needle pivoting from the top edge. start and
 * pause flip the playing flag and drive two clocks: a runnable that advances discRotation every 50
 * ms, and a value animator whose frames set needleRotation. onDraw reads both angles and the
 * bitmap, so each change only needs an invalidate.
 */
package me.wcy.music.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import app.main.listeners.ObjectFactory;
import app.main.listeners.ServiceFactory;
import app.music.api.ApiServiceProvider;
import app.music.ui.ValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The playing screen's album cover: a disc with the cover that turns while playing, and a needle that lifts on pause. */
public class AlbumCoverView extends View {
    public static final int DEFAULT_STATE = 0;

    public final Lazy discMatrix = LazyKt.lazy(new ServiceFactory(6));
    public final Lazy needlePoint = LazyKt.lazy(new ObjectFactory(2));
    public final Lazy coverMatrix = LazyKt.lazy(new ObjectFactory(3));
    public final Lazy needleMatrix = LazyKt.lazy(new ApiServiceProvider(1));
    /** Lifts the needle (0 to -25 degrees); reversed, it lays it down. */
    public final Lazy needleAnimator = LazyKt.lazy(new ValueSupplier(7, this));
    /**
     * -25 is the lifted angle, so a new view shows the needle up until play starts.
     */
    public float needleRotation = -25f;
    public float discRotation;
    public boolean playing;
    private Bitmap coverBitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Turns the needle to the angle of the animator's frame. */
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = animation -> {
        // The animator must produce floats, or this cast throws on the first frame.
        needleRotation = (float) animation.getAnimatedValue();
        invalidate();
    };
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // 0.5 degrees per 50 ms is 10 degrees a second, or one full turn every 36 seconds. The
            // modulo keeps the angle in [0, 360), and reposting below keeps the loop going until
            // removeCallbacks.
            discRotation = (discRotation + 0.5f) % 360;
            invalidate();
            postDelayed(this, 50);
        }
    };

    public AlbumCoverView(Context context) {
        super(context);
    }

    public AlbumCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts a new song's cover from its upright position. */
    public void b() {
        discRotation = 0;
        invalidate();
    }

    public void setCoverBitmap(Bitmap bitmap) {
        coverBitmap = bitmap;
        invalidate();
    }

    /** Turns the disc and lays the needle down. */
    public void start() {
        // The early return stops a second call from posting the loop twice, which would double the
        // turning speed.
        if (playing) {
            return;
        }
        playing = true;
        post(turn);
        ((ValueAnimator) needleAnimator.getValue()).reverse();
    }

    /** Stops the disc and lifts the needle. */
    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        removeCallbacks(turn);
        ((ValueAnimator) needleAnimator.getValue()).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the turning loop so it stops posting redraws to a detached view.
        removeCallbacks(turn);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For an 800 by 600 view: cx 400, cy 300, radius 240, so the disc spans 80% of the shorter
        // side.
        float radius = Math.min(cx, cy) * 0.8f;
        Matrix disc = (Matrix) discMatrix.getValue();
        disc.setRotate(discRotation, cx, cy);
        canvas.save();
        canvas.concat(disc);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(cx, cy, radius, paint);
        if (coverBitmap != null) {
            Matrix cover = (Matrix) coverMatrix.getValue();
            float size = radius * 1.3f;
            // Scaled on each axis to a size-by-size square; for radius 240 that is 312, whose
            // diagonal of about 441 stays inside the 480-wide disc.
            cover.setScale(size / coverBitmap.getWidth(), size / coverBitmap.getHeight());
            cover.postTranslate(cx - size / 2, cy - size / 2);
            canvas.drawBitmap(coverBitmap, cover, paint);
        }
        canvas.restore();
        Point pivot = (Point) needlePoint.getValue();
        pivot.set((int) cx, 0);
        Matrix needle = (Matrix) needleMatrix.getValue();
        needle.setRotate(needleRotation, pivot.x, pivot.y);
        canvas.save();
        canvas.concat(needle);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(8);
        // The needle runs straight down from the pivot to 0.7 radius above the center, which is
        // 132 in the example above; the rotation about the pivot swings it.
        canvas.drawLine(pivot.x, pivot.y, pivot.x, cy - radius * 0.7f, paint);
        canvas.restore();
    }
}
