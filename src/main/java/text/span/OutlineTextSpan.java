/*
 * Draws the covered text as an outline in strokeColor and strokeWidth. It uses its own Paint,
 * copied from the caller's paint on each draw, so the caller's style and color stay unchanged.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class OutlineTextSpan extends BaseTextSpan {
    public int strokeColor;
    public int strokeWidth;
    public final Paint paint = new Paint();

    @Override
    public final void drawContent(Canvas canvas, Paint paint, CharSequence text, int start, int end, float x, int y) {
        Paint strokePaint = this.paint;
        strokePaint.set(paint);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setTextSize(paint.getTextSize());
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        canvas.drawText(text, start, end, x, y, strokePaint);
    }
}
