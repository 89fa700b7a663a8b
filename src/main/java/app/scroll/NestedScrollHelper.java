/*
 * Content adapter for a pull-to-refresh layout. It answers whether refresh or load-more may start
 * by asking a boundary decider about currentView. During a drag it shifts the root, header and
 * footer views. When the drag ends it scrolls the target by animated steps.
 * scrollContentWhenFinished must run first: it stores the starting offset in scrollOffset, and
 * onAnimationUpdate then applies the difference between each animated value and the previous one.
 * findTouchTarget is a separate static helper that finds the innermost content view under a touch
 * point.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.api.RefreshContent;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class NestedScrollHelper implements RefreshContent, ValueAnimator.AnimatorUpdateListener {
    public final View root;
    /**
     * Optional; when set, translateViews moves it down by positive offsets only.
     */
    public View headerView;
    /**
     * Optional; when set, translateViews moves it up by negative offsets only.
     */
    public View footerView;

    /**
     * The view that scrollContentWhenFinished checks and that onAnimationUpdate scrolls.
     */
    public View scrollTarget;

    /**
     * The view the boundary decider checks for whether refresh or load-more can start.
     */
    public View currentView;

    /**
     * Last animated offset already applied; each update scrolls by the change since this value.
     */
    public int scrollOffset = 0;

    public boolean enableLoadMore = true;
    public boolean enableRefresh = true;

    public final SimpleBoundaryDecider boundaryDecider;

    /**
     * The given view starts as root, scroll target and current view, and the boundary decider starts
     * enabled.
     */
    public NestedScrollHelper(View view) {
        this.boundaryDecider = new SimpleBoundaryDecider();
        // Lets load-more start even when the content is shorter than the viewport.
        this.boundaryDecider.mEnableLoadMoreWhenContentNotFull = true;

        this.root = view;

        scrollTarget = view;
        currentView = scrollTarget;

    }

    /**
     * Either direction can be switched off on its own. Otherwise the boundary decider decides, and it
     * checks currentView rather than scrollTarget.
     */
    public boolean canRefresh() {
        return enableRefresh && boundaryDecider.canRefresh(currentView);
    }

    public boolean canLoadMore() {
        return enableLoadMore && boundaryDecider.canLoadMore(currentView);
    }


    /**
     * Positive offsets pull down, negative offsets pull up. For example, offset 50 with a header
     * found moves that header by 50 and keeps the root at 0; offset -30 with no ids moves the root
     * by -30.
     */
    public void translateViews(int offset, int headerId, int footId) {
        boolean pinned = false;

        if (headerId != View.NO_ID) {
            View header = root.findViewById(headerId);
            if (header != null) {
                if (offset > 0) {
                    header.setTranslationY(offset);
                    pinned = true;
                } else if (header.getTranslationY() > 0) {
                    header.setTranslationY(0);
                }
            }
        }

        if (footId != View.NO_ID) {
            View foot = root.findViewById(footId);
            if (foot != null) {
                if (offset < 0) {
                    foot.setTranslationY(offset);
                    pinned = true;
                } else if (foot.getTranslationY() < 0) {
                    foot.setTranslationY(0);
                }
            }
        }

        // The root moves only when no pinned header or footer took the offset, so the content is
        // never shifted twice.
        if (!pinned) {
            root.setTranslationY(offset);
        } else {
            root.setTranslationY(0);
        }

        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }

        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }

    }

    @Override
    public NestedScrollHelper scrollContentWhenFinished(int offset) {

        // A negative offset needs the target to still scroll down (direction 1), a positive one
        // needs it to scroll up (-1); otherwise null is returned and no scroll is set up.
        if (scrollTarget != null &&
                offset != 0 && (
                (offset < 0 && scrollTarget.canScrollVertically(1)) ||
                        (offset > 0 && scrollTarget.canScrollVertically(-1)))) {
            // Stores the start offset so the first animation update scrolls only by the change
            // from it.
            scrollOffset = offset;
            return this;
        }

        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();

        try {
            float scale = scrollTarget.getScaleY();

            // Example: scrollOffset -100, animated value -60 and scaleY 1 give a distance of 40
            // pixels; the result is truncated to int.
            float distance = (offset - scrollOffset) * scale;
            // List views scroll their items through scrollListBy; other views use scrollBy.
            if (scrollTarget instanceof AbsListView) {
                ((AbsListView) scrollTarget).scrollListBy((int) distance);
            } else {
                scrollTarget.scrollBy(0, (int) distance);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        // Updated even after a failed scroll, so the next step does not repeat the lost distance.
        scrollOffset = offset;

    }

    /**
     * Checks children from last to first, so views drawn on top win. The first hit that is a
     * content view and not a ViewPager is returned; any other hit is searched recursively, and its
     * siblings are not tried. A non-group container, or no hit, returns defTarget.
     */
    public static View findTouchTarget(View container, PointF coord, View defTarget) {
        if (container instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) container;
            int childCount = group.getChildCount();
            PointF point = new PointF();
            while (childCount > 0) {
                View found = group.getChildAt(childCount - 1);
                if (SmartUtil.isTransformedTouchPointInView(group, found, coord.x, coord.y, point)) {
                    if (!(found instanceof ViewPager) &&
                            SmartUtil.isContentView(found)) {
                        return found;
                    }

                    // Moves coord into the child's coordinates for the recursive call, then undoes
                    // the shift, so the caller's point comes back unchanged.
                    coord.offset(point.x, point.y);
                    View target = findTouchTarget(found, coord, defTarget);
                    coord.offset(-point.x, -point.y);
                    return target;
                }

                --childCount;
            }
        }

        return defTarget;
    }


}
