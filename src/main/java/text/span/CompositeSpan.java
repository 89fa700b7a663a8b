/*
 * Stacks several replacement spans over the same text. Each child draws at the same x and baseline
 * in list order, so later children paint over earlier ones. The reported size is the widest
 * child's width, and paint-state updates go to every child after the base update. With no children
 * nothing is drawn and the width is 0.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import java.util.Arrays;
import java.util.List;

public final class CompositeSpan extends ReplacementSpan {
    public final List<ReplacementSpan> spans;
    public float measuredWidth;

    public CompositeSpan(ReplacementSpan... spans) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so spans cannot be
        // added or removed later.
        this.spans = Arrays.asList(spans);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        for (ReplacementSpan span : spans)
            span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Each child may overwrite fm, so the last one wins. The width starts again from 0, so a
        // shorter text measures shorter.
        measuredWidth = 0;
        for (ReplacementSpan span : spans) {
            int size = span.getSize(paint, text, start, end, fm);
            // Children reporting 40 and 42 give a width of 42.
            measuredWidth = Math.max(measuredWidth, size);
        }
        return (int) measuredWidth;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        for (ReplacementSpan span : spans)
            span.updateDrawState(ds);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        for (ReplacementSpan span : spans)
            span.updateMeasureState(paint);
    }
}
