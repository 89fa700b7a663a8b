package me.wcy.music.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui2.NavigationClickListener;

/**
 * The mini player bar; a click opens the playing screen.
 */
public class PlayBar extends FrameLayout {
    public static final int FLAGS = 0;

    public PlayBar(Context context) {
        this(context, null);
    }

    public PlayBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new NavigationClickListener(7, this));
    }
}
