/*
 * Base for replacement spans that draw their covered text themselves. getSize measures that text
 * with the given paint, copies its font metrics and keeps the width in measuredWidth for
 * subclasses. draw forces full opacity while drawContent runs, then restores the caller's alpha.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class BaseTextSpan extends ReplacementSpan {
    public float measuredWidth;

    public abstract void drawContent(Canvas canvas, Paint paint, CharSequence text, int start, int end, float x, int y);

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Faded text still gets fully opaque span content, and the restore below keeps the
        // caller's alpha for later text.
        int oldAlpha = paint.getAlpha();
        if (oldAlpha != 255)
            paint.setAlpha(255);
        drawContent(canvas, paint, text, start, end, x, y);
        paint.setAlpha(oldAlpha);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        measuredWidth = paint.measureText(text, start, end);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        if (fm != null) {
            fm.top = fontMetricsInt.top;
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.bottom = fontMetricsInt.bottom;
        }
        // The cast truncates, so a width of 42.7 reports 42.
        return (int) measuredWidth;
    }
}
