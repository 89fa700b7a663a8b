// Stand-in for androidx.viewpager2.widget.ViewPager2.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Shows one page of its adapter at a time; pages within the offscreen limit are kept, hidden. */
public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /**
     * Only onChanged is handled; notifyItemInserted, notifyItemRemoved and other range calls reach
     * AdapterDataObserver's empty defaults, so pages are not rebuilt, unlike the library widget.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }
    };

    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private int orientation = ORIENTATION_HORIZONTAL;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    /**
     * Only stored: this stub handles no touch input, so the flag changes nothing, whereas in the
     * library false stops swiping.
     */
    private boolean userInputEnabled = true;
    private boolean selectionDispatched;
    private PageTransformer pageTransformer;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("orientation".equals(attrs.getAttributeName(i))) {
                    orientation = attrs.getAttributeIntValue(i, ORIENTATION_HORIZONTAL);
                }
            }
        }
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
            recycleAll();
        }
        this.adapter = adapter;
        currentItem = 0;
        selectionDispatched = false;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        populate();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * Callbacks run synchronously with no animation: a smooth move reports SETTLING, selected, one
     * onPageScrolled at offset 0, then IDLE, unlike the library's frame-by-frame scroll.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        populate();
        selectionDispatched = true;
        dispatchSelected(smoothScroll);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void dispatchSelected(boolean smoothScroll) {
        ArrayList<OnPageChangeCallback> copy = new ArrayList<>(callbacks);
        if (smoothScroll) {
            for (OnPageChangeCallback callback : copy) {
                callback.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
            }
        }
        for (OnPageChangeCallback callback : copy) {
            callback.onPageSelected(currentItem);
        }
        for (OnPageChangeCallback callback : copy) {
            callback.onPageScrolled(currentItem, 0f, 0);
        }
        if (smoothScroll) {
            for (OnPageChangeCallback callback : copy) {
                callback.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        offscreenPageLimit = limit;
        populate();
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    /**
     * Only stored: pages sit at the same place either way, while in the library orientation sets
     * the scroll axis.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return orientation;
    }

    public int getScrollState() {
        return SCROLL_STATE_IDLE;
    }

    /**
     * Nothing is transformed now; the transformer runs at the next populate with whole-number
     * positions, not the fractional ones the library gives while scrolling.
     */
    public void setPageTransformer(PageTransformer transformer) {
        pageTransformer = transformer;
    }

    private void dataChanged() {
        recycleAll();
        if (adapter != null && adapter.getItemCount() > 0) {
            int clamped = Math.max(0, Math.min(currentItem, adapter.getItemCount() - 1));
            if (clamped != currentItem) {
                currentItem = clamped;
                dispatchSelected(false);
            }
        } else {
            currentItem = 0;
        }
        populate();
    }

    @SuppressWarnings("unchecked")
    private void recycleAll() {
        for (int i = 0; i < pages.size(); i++) {
            RecyclerView.ViewHolder holder = pages.valueAt(i);
            removeView(holder.itemView);
            if (adapter != null) {
                adapter.onViewRecycled(holder);
            }
        }
        pages.clear();
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        // OFFSCREEN_PAGE_LIMIT_DEFAULT keeps only the current page here (max(0, -1) is 0), while
        // the library leaves caching to its RecyclerView; limit 1 at item 3 keeps pages 2 to 4.
        int limit = Math.max(0, offscreenPageLimit);
        int first = Math.max(0, currentItem - limit);
        int last = Math.min(count - 1, currentItem + limit);
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (position < first || position > last) {
                RecyclerView.ViewHolder holder = pages.valueAt(i);
                pages.removeAt(i);
                removeView(holder.itemView);
                adapter.onViewRecycled(holder);
            }
        }
        for (int position = first; position <= last; position++) {
            RecyclerView.ViewHolder holder = pages.get(position);
            if (holder == null) {
                holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
                pages.put(position, holder);
                holder.itemView.setVisibility(position == currentItem ? View.VISIBLE : View.GONE);
                addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                adapter.bindViewHolder(holder, position);
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            View page = pages.valueAt(i).itemView;
            page.setVisibility(pages.keyAt(i) == currentItem ? View.VISIBLE : View.GONE);
            if (pageTransformer != null) {
                pageTransformer.transformPage(page, pages.keyAt(i) - currentItem);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
        if (!selectionDispatched && adapter != null && adapter.getItemCount() > 0) {
            selectionDispatched = true;
            dispatchSelected(false);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
