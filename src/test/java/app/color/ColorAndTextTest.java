/*
 * Robolectric tests with native graphics, so colours, paints and text measuring behave as on a
 * device. The first parses a colour selector, the second records what a combined
 * gradient-and-outline span draws, and the third resolves the default tab style's resources and a
 * styleable index.
 */
package app.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.attrs.StyleableIds;
import me.wcy.music.R;
import text.span.CompositeSpan;
import text.span.GradientTextSpan;
import text.span.OutlineTextSpan;
import top.lanrolia.common.widget.TabStyle;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorAndTextTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void selectorResolvesToTheWrittenColoursWithAlphaAndTone() throws Exception {
        ColorStateList list = ColorStateListParser.inflate(context.getResources(), context.getResources().getXml(R.color.ui_selector), null);
        assertEquals(0xFF2196F3, list.getDefaultColor());
        // With no state set, the test expects the default's RGB at alpha 0x80.
        assertEquals(0x802196F3, list.getColorForState(new int[]{}, 0));
        int pressed = list.getColorForState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, 0);
        double y = Color.luminance(pressed);
        // Lightness comes from the relative luminance y: below 0.008856 it is y times 903.3,
        // otherwise 116 times cbrt(y) minus 16. For example, y = 0.0626 gives about 30, the
        // expected value within 1.
        assertEquals(30, y <= 0.008856 ? y * 903.3 : 116 * Math.cbrt(y) - 16, 1);
        assertEquals(0xFF, Color.alpha(pressed));
        assertTrue(Color.blue(pressed) > Color.red(pressed));
    }

    @Test
    public void spansDrawGradientOutlineAndBoth() {
        List<Paint> drawn = new ArrayList<>();
        // A bare canvas that records instead of drawing. Each paint is copied because the span may
        // change it after the call.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(new Paint(paint));
            }
        };
        Paint paint = new Paint();
        paint.setTextSize(20);
        paint.setAlpha(100);
        GradientTextSpan gradient = new GradientTextSpan();
        gradient.colors = new int[]{Color.RED, Color.BLUE};
        OutlineTextSpan outline = new OutlineTextSpan();
        outline.strokeColor = Color.GREEN;
        outline.strokeWidth = 3;
        CompositeSpan both = new CompositeSpan(gradient, outline);
        int wide = both.getSize(paint, "Hello world", 0, 11, null);
        assertTrue(wide > 0);
        assertTrue(both.getSize(paint, "Hi", 0, 2, null) < wide);
        // The arguments are x 0, line top 0, baseline 20 and bottom 30, drawn with the caller's
        // paint at alpha 100.
        both.draw(canvas, "Hello world", 0, 11, 0, 0, 20, 30, paint);

        // The first pass is the gradient fill, drawn at full alpha even though the caller's paint
        // has 100.
        assertTrue(drawn.get(0).getShader() instanceof LinearGradient);
        assertEquals(255, drawn.get(0).getAlpha());
        // The second pass is the outline: stroke style, the span's colour and width, and no
        // gradient carried over.
        assertEquals(Paint.Style.STROKE, drawn.get(1).getStyle());
        assertEquals(Color.GREEN, drawn.get(1).getColor());
        assertEquals(3f, drawn.get(1).getStrokeWidth(), 0);
        assertNull(drawn.get(1).getShader());
        // The caller's paint must come out unchanged.
        assertEquals(100, paint.getAlpha());
    }

    @Test
    public void tabStyleAndStyleableIdsResolveTheirResources() {
        TabStyle style = new TabStyle(new TabStyle.Builder());
        // A default builder yields a style that shows the indicator and is enabled; the resource
        // getters are functions invoked to get their ids.
        assertTrue(style.showIndicator.invoke() && style.enabled);
        assertEquals(0xFFE53935, context.getColor(style.indicatorColor.invoke()));
        assertEquals(Color.WHITE, context.getColor((Integer) style.selectedTextColor.invoke()));
        assertNotNull(context.getDrawable((Integer) style.selectedBackground.invoke()));
        assertNotNull(context.getDrawable((Integer) style.unselectedBackground.invoke()));

        // An attribute set giving android:src, read through the app's AppCompatImageView
        // styleable.
        TypedArray array = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@drawable/bg_tab_selected").build(), StyleableIds.AppCompatImageView);
        // Index 0 of that styleable must be android:src, resolved to the drawable's id.
        assertEquals(R.drawable.bg_tab_selected, array.getResourceId(0, 0));
        array.recycle();
    }
}
