// Stand-in for me.wcy.lrcview.LrcView (lyrics view library).
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    public OnPlayClickListener onPlayClickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Line> lines = new ArrayList<>();
    private String label = "";
    private long time;
    private int currentLine = -1;

    public LrcView(Context context) {
        super(context);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void runOnUi(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            post(action);
        }
    }

    public static void a(LrcView view) {
        view.reset();
    }

    public static void b(LrcView view, File file) {
        view.reset();
        view.loadLrc(file);
    }

    private void reset() {
        lines.clear();
        time = 0;
        currentLine = -1;
        invalidate();
    }

    public void loadLrc(File file) {
        try {
            // Reads and parses on the calling thread, whereas the library's LrcView loads files
            // off the main thread.
            loadLrc(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            reset();
        }
    }

    public void loadLrc(String text) {
        lines.clear();
        if (text != null) {
            for (String row : text.split("\\r?\\n")) {
                Matcher matcher = TIME.matcher(row);
                List<Long> times = new ArrayList<>();
                int end = 0;
                while (matcher.find() && matcher.start() == end) {
                    String fraction = matcher.group(3);
                    long ms = 0;
                    if (fraction != null) {
                        ms = Long.parseLong(fraction);
                        ms = fraction.length() == 1 ? ms * 100 : fraction.length() == 2 ? ms * 10 : ms;
                    }
                    times.add(Long.parseLong(matcher.group(1)) * 60000 + Long.parseLong(matcher.group(2)) * 1000 + ms);
                    end = matcher.end();
                }
                String content = row.substring(end).trim();
                for (Long t : times) {
                    lines.add(new Line(t, content));
                }
            }
        }
        Collections.sort(lines, (x, y) -> Long.compare(x.time, y.time));
        updateTime(time);
    }

    public boolean hasLrc() {
        return !lines.isEmpty();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public String getLabel() {
        return label;
    }

    public void updateTime(long time) {
        this.time = time;
        int index = -1;
        for (int i = 0; i < lines.size() && lines.get(i).time <= time; i++) {
            index = i;
        }
        if (index != currentLine) {
            currentLine = index;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Jumps to the new line with no scroll animation, unlike the library, which
                // scrolls to it smoothly.
                invalidate();
            } else {
                postInvalidate();
            }
        }
    }

    public List<Line> getLines() {
        return Collections.unmodifiableList(lines);
    }

    public int getCurrentLine() {
        return currentLine;
    }

    /** Draws the lines centred on the current one, which is red, or the label when there are none. */
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size and colours are fixed here, while the library reads them from view attributes.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF9E9E9E);
        float x = getWidth() / 2f, y = getHeight() / 2f, step = paint.getTextSize() * 2;
        if (lines.isEmpty()) {
            canvas.drawText(label, x, y, paint);
        }
        for (int i = 0; i < lines.size(); i++) {
            paint.setColor(i == currentLine ? 0xFFE53935 : 0xFF9E9E9E);
            canvas.drawText(lines.get(i).text, x, y + (i - Math.max(currentLine, 0)) * step, paint);
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onPlayClickListener != null && hasLrc()) {
            // Any click reports the current line's time here; in the library only the play button,
            // shown while the lyrics are dragged, does.
            return onPlayClickListener.onPlayClick(lines.get(Math.max(currentLine, 0)).time);
        }
        return handled;
    }

    public interface OnPlayClickListener {
        boolean onPlayClick(long time);
    }

    public static final class Line {
        public final long time;
        public final String text;

        public Line(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
