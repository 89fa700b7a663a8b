// Stand-in for com.youth.banner.Banner (image carousel view).
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Holds one page per item of its adapter, each bound by the adapter, and shows one at a time: a horizontal
 * swipe moves to the next or previous page, and while attached it moves to the next one every few seconds.
 */
public class Banner extends FrameLayout {
    private static final long DELAY = 3000;
    private BannerImageAdapter adapter;
    private int current;
    private float downX;
    private final Runnable advance = () -> show(current + 1);

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setAdapter(BannerImageAdapter adapter) {
        this.adapter = adapter;
        showPages();
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setDatas(List datas) {
        adapter.setDatas(datas);
        showPages();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void showPages() {
        removeAllViews();
        int size = adapter.getRealCount();
        for (int i = 0; i < size; i++) {
            // Builds every page up front with a fresh holder, where the library's Banner pages
            // through a ViewPager2 that recycles its holders.
            BannerImageHolder holder = adapter.onCreateHolder(this, 0);
            adapter.onBindView(holder, adapter.getRealData(i), i, size);
            addView(holder.itemView);
        }
        show(0);
    }

    /** Times the move to the next page, then shows the page at that position (wrapping around) alone. */
    private void show(int position) {
        int count = getChildCount();
        current = count == 0 ? 0 : (position % count + count) % count;
        // Timed before the pages change, so that the frame they ask for does not put off the next move.
        removeCallbacks(advance);
        if (count > 1 && isAttachedToWindow()) {
            postDelayed(advance, DELAY);
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        show(current);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    /** Takes the touch from the page once it moves sideways farther than a tap. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && swiped(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && swiped(event)) {
            // Switches the page at once, with no sliding animation like the library's Banner
            // shows, and only when the finger lifts.
            show(current + (event.getX() < downX ? 1 : -1));
        }
        return true;
    }

    private boolean swiped(MotionEvent event) {
        return Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
