/*
 * Draws 48 rounded bars in a row, centred horizontally and rising from the bottom edge. Each bar's
 * height is its barLevels value times the view height. Each bar is painted twice: first a
 * translucent white base, then the vertical gradient built in onSizeChanged.
 */
package me.wcy.music.main.playing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public final class KaraokeSpectrumView extends View {
    public final int barCount = 48;
    public final float barWidth = 4.0F;
    public final float barGap = 2.0F;
    public final float cornerRadius = 2.0F;
    public final float density;

    public final float[] barLevels = new float[barCount];
    public final float[] barHeights = new float[barCount];

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public LinearGradient shader;
    public final int topColor = 0xffff6b9d;
    public final int bottomColor = 0xff6bc5ff;

    public KaraokeSpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.density = context.getResources().getDisplayMetrics().density;
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }

        float barPx = this.barWidth * this.density;
        float gap = this.barGap * this.density;
        int count = this.barCount;
        // Example: at density 2, bars are 8 px wide and gaps 4 px, so 48×8 + 47×4 = 572 px. On a
        // 600 px wide view this gives startX = 14.
        float totalContentWidth = (count * barPx) + ((count - 1) * gap);
        float startX = (width - totalContentWidth) / 2.0f;
        float radius = this.cornerRadius * this.density;
        // Bars never drop below 4 dp, so a level of zero still draws a short stub.
        float minHeight = this.density * 4.0f;

        for (int i = 0; i < count; i++) {
            float heightPx = Math.max(minHeight, this.barLevels[i] * height);
            float left = startX + (i * (barPx + gap));
            float top = height - heightPx;
            this.bounds.set(left, top, left + barPx, height);
            // Alpha 200 makes the white base slightly translucent.
            this.paint.setColor(Color.WHITE);
            this.paint.setAlpha(200);
            this.paint.setShader(null);
            canvas.drawRoundRect(this.bounds, radius, radius, this.paint);
            this.paint.setShader(this.shader);
            this.paint.setAlpha(255);
            canvas.drawRoundRect(this.bounds, radius, radius, this.paint);
        }
        // The shader is cleared after the loop so the shared paint is not left holding it.
        this.paint.setShader(null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w > 0 && h > 0) {
             // The gradient runs from bottomColor at y = h to topColor at y = 0. Each bar shows
             // the part of the full-height gradient at its own height, and CLAMP holds the end
             // colours outside that range.
             this.shader = new LinearGradient(0f, h, 0f, 0f, bottomColor, topColor, Shader.TileMode.CLAMP);
        }
    }
}
