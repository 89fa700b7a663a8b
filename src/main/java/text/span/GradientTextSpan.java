package text.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class GradientTextSpan extends BaseTextSpan {
    public int[] colors;
    public float[] positions;
    public int orientation;

    @Override
    public final void drawContent(Canvas canvas, Paint paint, CharSequence text, int start, int end, float x, int y) {
        if (orientation == 1) {
            // The vertical gradient runs from the text's top (baseline y plus the ascent) to its
            // bottom, so its colors follow the line wherever it is drawn.
            LinearGradient linearGradient = new LinearGradient(0, y + paint.ascent(), 0, y + paint.descent(), colors, positions, Shader.TileMode.REPEAT);
            paint.setShader(linearGradient);
        } else {
            // Spans the width stored by the last getSize call. This relies on measurement
            // happening before drawing.
            LinearGradient linearGradient = new LinearGradient(x, 0, x + measuredWidth, 0, colors, positions, Shader.TileMode.REPEAT);
            paint.setShader(linearGradient);
        }
        canvas.drawText(text, start, end, x, y, paint);
        // The shader is taken off the shared paint, so later text (such as an outline) is not
        // painted with the gradient.
        paint.setShader(null);
    }
}
