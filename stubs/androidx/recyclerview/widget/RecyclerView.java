// Stand-in for androidx.recyclerview.widget.RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list view: binds every item of its adapter as a child view and lays them out with its layout manager. */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = -1;
        long mItemId = NO_ID;
        Adapter<? extends ViewHolder> mBindingAdapter;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        /**
         * Every position getter returns this one field, while the library can report a layout
         * position that differs from the adapter position while updates are pending.
         */
        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            return mPosition;
        }

        public final Adapter<? extends ViewHolder> getBindingAdapter() {
            return mBindingAdapter;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition + " id=" + mItemId + "}";
        }
    }

    /** Every change is reported as a whole change: the stand-in rebuilds all its items on any of them. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (!observers.isEmpty()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mBindingAdapter = this;
            if (hasStableIds) {
                holder.mItemId = getItemId(position);
            }
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return !observers.isEmpty();
        }

        /**
         * There is no null check here, unlike the library, whose observable throws
         * IllegalArgumentException for a null observer.
         */
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (observers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            observers.add(observer);
        }

        /**
         * An observer that is not registered is silently ignored here, while the library throws
         * IllegalStateException.
         */
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }

        public int getViewLayoutPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.mPosition;
        }

        public int getBindingAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.mPosition;
        }

        public int getAbsoluteAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.mPosition;
        }
    }

    /** Places the item views; this one stacks them in a column or a row, or in spans for a grid. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int getItemCount() {
            Adapter<?> adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public View findViewByPosition(int position) {
            if (mRecyclerView == null) {
                return null;
            }
            ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public void scrollToPosition(int position) {
        }

        /**
         * Jumps through scrollToPosition here, while the library's base class does nothing but log
         * an error unless a subclass overrides it.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            scrollToPosition(position);
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        int orientation() {
            return VERTICAL;
        }

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, android.view.MotionEvent e);

        void onTouchEvent(RecyclerView rv, android.view.MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class ItemAnimator {
    }

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private final State state = new State();
    private final Rect tmpRect = new Rect();

    /** The view, adapter, layout and context, for exception messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + mAdapter + ", layout:" + mLayout + ", context:" + getContext();
    }
    /**
     * Starts null and is never run here, while the library starts with a DefaultItemAnimator and
     * animates item changes.
     */
    private ItemAnimator itemAnimator;
    private boolean hasFixedSize;
    private boolean nestedScrollingEnabled = true;
    private int scrollState = SCROLL_STATE_IDLE;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layoutManager".equals(attrs.getAttributeName(i))) {
                    createLayoutManager(context, attrs.getAttributeValue(i), attrs, defStyleAttr);
                }
            }
        }
    }

    private void createLayoutManager(Context context, String className, AttributeSet attrs, int defStyleAttr) {
        if (className == null || className.trim().isEmpty()) {
            return;
        }
        className = className.trim();
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        } else if (!className.contains(".")) {
            className = RecyclerView.class.getPackage().getName() + "." + className;
        }
        try {
            Class<? extends LayoutManager> type = Class.forName(className, false, context.getClassLoader()).asSubclass(LayoutManager.class);
            LayoutManager layout;
            try {
                layout = type.getConstructor(Context.class, AttributeSet.class, int.class, int.class).newInstance(context, attrs, defStyleAttr, 0);
            } catch (NoSuchMethodException e) {
                layout = type.getConstructor().newInstance();
            }
            setLayoutManager(layout);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException(attrs.getPositionDescription() + ": Unable to instantiate the LayoutManager " + className, e);
        }
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(observer);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        recycleAll();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * The flag is ignored: this always drops every holder and rebuilds, whereas the library can
     * keep existing views when it is false.
     */
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        setAdapter(adapter);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (layout != null && layout.mRecyclerView != null) {
            throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView: " + layout.mRecyclerView);
        }
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * Only stored; nothing in this stub reads it, while the library uses it to skip a new layout
     * pass on item changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingEnabled = enabled;
        super.setNestedScrollingEnabled(enabled);
    }

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            itemDecorations.add(decor);
        } else {
            itemDecorations.add(index, decor);
        }
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        itemDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return itemDecorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return itemDecorations.get(index);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    /**
     * Stored but never handed touch events here, unlike the library, which lets these intercept
     * touches before it scrolls.
     */
    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.remove(listener);
    }

    /**
     * Never leaves SCROLL_STATE_IDLE here, since nothing in this stub drags or flings, and
     * onScrollStateChanged is never sent.
     */
    public int getScrollState() {
        return scrollState;
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
        }
        // Every item is already a child here, so scrolling only asks the ancestors to bring that
        // child's rectangle on screen at once and reports a zero move to scroll listeners; the
        // library instead lays items out again from the position.
        View child = findViewHolderForAdapterPosition(position) == null ? null : findViewHolderForAdapterPosition(position).itemView;
        if (child != null) {
            child.requestRectangleOnScreen(new Rect(0, 0, child.getWidth(), child.getHeight()), true);
        }
        dispatchOnScrolled(0, 0);
    }

    /**
     * Jumps at once with no animation, unlike the library.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (child.getParent() != this || !(lp instanceof LayoutParams)) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return ((LayoutParams) lp).mViewHolder;
    }

    public ViewHolder findContainingViewHolder(View view) {
        View v = view;
        while (v != null && v.getParent() != this) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? null : getChildViewHolder(v);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.mPosition;
    }

    public int getChildLayoutPosition(View child) {
        return getChildAdapterPosition(child);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (ViewHolder holder : holders) {
            if (holder.mPosition == position) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    /**
     * This stub does not check for stable ids, unlike the library, which returns null when the
     * adapter has none; a holder that was never given an id keeps NO_ID, so asking for NO_ID
     * matches the first such holder.
     */
    public ViewHolder findViewHolderForItemId(long id) {
        for (ViewHolder holder : holders) {
            if (holder.mItemId == id) {
                return holder;
            }
        }
        return null;
    }

    private void recycleAll() {
        for (ViewHolder holder : holders) {
            removeView(holder.itemView);
            if (mAdapter != null) {
                mAdapter.onViewRecycled(holder);
            }
            holder.mPosition = NO_POSITION;
        }
        holders.clear();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
        for (ViewHolder holder : holders) {
            ArrayList<ViewHolder> list = pool.get(holder.mItemViewType);
            if (list == null) {
                list = new ArrayList<>();
                pool.put(holder.mItemViewType, list);
            }
            list.add(holder);
        }
        ArrayList<ViewHolder> old = new ArrayList<>(holders);
        holders.clear();
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        state.itemCount = count;
        for (int position = 0; position < count; position++) {
            int type = mAdapter.getItemViewType(position);
            ArrayList<ViewHolder> list = pool.get(type);
            ViewHolder holder;
            if (list != null && !list.isEmpty()) {
                holder = list.remove(0);
                old.remove(holder);
            } else {
                holder = mAdapter.createViewHolder(this, type);
            }
            holder.mOwnerRecyclerView = this;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams rvLp;
            if (lp == null) {
                rvLp = mLayout != null ? mLayout.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            } else if (lp instanceof LayoutParams) {
                rvLp = (LayoutParams) lp;
            } else if (lp instanceof ViewGroup.MarginLayoutParams) {
                rvLp = new LayoutParams((ViewGroup.MarginLayoutParams) lp);
            } else {
                rvLp = new LayoutParams(lp);
            }
            rvLp.mViewHolder = holder;
            holder.itemView.setLayoutParams(rvLp);
            holders.add(holder);
            addViewInLayout(holder.itemView, -1, rvLp, true);
            mAdapter.bindViewHolder(holder, position);
        }
        for (ViewHolder holder : old) {
            holder.mPosition = NO_POSITION;
            if (mAdapter != null) {
                mAdapter.onViewRecycled(holder);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAdapter != null) {
            for (ViewHolder holder : holders) {
                mAdapter.onViewAttachedToWindow(holder);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAdapter != null) {
            for (ViewHolder holder : holders) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * Without a layout manager this stub still measures and lays out the children as a vertical
     * list, whereas the library skips layout and logs an error.
     */
    private int orientation() {
        return mLayout == null ? VERTICAL : mLayout.orientation();
    }

    private Rect decorInsets(View child) {
        Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
        insets.set(0, 0, 0, 0);
        for (ItemDecoration decoration : itemDecorations) {
            tmpRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(tmpRect, child, this, state);
            insets.left += tmpRect.left;
            insets.top += tmpRect.top;
            insets.right += tmpRect.right;
            insets.bottom += tmpRect.bottom;
        }
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spans = mLayout == null ? 1 : Math.max(1, mLayout.spanCount());
        boolean vertical = orientation() == VERTICAL;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int crossAvailable = vertical ? widthSize - padH : heightSize - padV;
        int main = 0;
        int cross = 0;
        int lineMain = 0;
        int spanUsed = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int span = Math.min(spans, Math.max(1, mLayout == null ? 1 : mLayout.spanSize(lp.getViewLayoutPosition())));
            if (spanUsed + span > spans) {
                main += lineMain;
                lineMain = 0;
                spanUsed = 0;
            }
            Rect insets = decorInsets(child);
            int cellCross = spans == 1 ? crossAvailable : crossAvailable * span / spans;
            int childWidthSpec;
            int childHeightSpec;
            if (vertical) {
                int crossMode = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST;
                childWidthSpec = spans > 1 && lp.width == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, cellCross - insets.left - insets.right - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, cellCross), crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY), insets.left + insets.right + lp.leftMargin + lp.rightMargin, lp.width);
                childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), insets.top + insets.bottom + lp.topMargin + lp.bottomMargin, lp.height == LayoutParams.MATCH_PARENT ? LayoutParams.WRAP_CONTENT : lp.height);
            } else {
                childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), insets.left + insets.right + lp.leftMargin + lp.rightMargin, lp.width == LayoutParams.MATCH_PARENT ? LayoutParams.WRAP_CONTENT : lp.width);
                childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, cellCross), MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY), insets.top + insets.bottom + lp.topMargin + lp.bottomMargin, lp.height);
            }
            child.measure(childWidthSpec, childHeightSpec);
            int childMain = vertical
                    ? child.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int childCross = vertical
                    ? child.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin
                    : child.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            lineMain = Math.max(lineMain, childMain);
            cross = Math.max(cross, spans == 1 ? childCross : childCross * spans / span);
            spanUsed += span;
        }
        main += lineMain;
        int desiredWidth = (vertical ? cross : main) + padH;
        int desiredHeight = (vertical ? main : cross) + padV;
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spans = mLayout == null ? 1 : Math.max(1, mLayout.spanCount());
        boolean vertical = orientation() == VERTICAL;
        int crossAvailable = vertical ? (r - l) - getPaddingLeft() - getPaddingRight() : (b - t) - getPaddingTop() - getPaddingBottom();
        int mainPos = vertical ? getPaddingTop() : getPaddingLeft();
        int lineMain = 0;
        int spanUsed = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int span = Math.min(spans, Math.max(1, mLayout == null ? 1 : mLayout.spanSize(lp.getViewLayoutPosition())));
            if (spanUsed + span > spans) {
                mainPos += lineMain;
                lineMain = 0;
                spanUsed = 0;
            }
            Rect insets = lp.mDecorInsets;
            int crossStart = (vertical ? getPaddingLeft() : getPaddingTop()) + crossAvailable * spanUsed / spans;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            int top;
            if (vertical) {
                left = crossStart + insets.left + lp.leftMargin;
                top = mainPos + insets.top + lp.topMargin;
                lineMain = Math.max(lineMain, h + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin);
            } else {
                left = mainPos + insets.left + lp.leftMargin;
                top = crossStart + insets.top + lp.topMargin;
                lineMain = Math.max(lineMain, w + insets.left + insets.right + lp.leftMargin + lp.rightMargin);
            }
            child.layout(left, top, left + w, top + h);
            spanUsed += span;
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.onDraw(c, this, state);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.onDrawOver(c, this, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * Falls back to MATCH_PARENT width and WRAP_CONTENT height when there is no layout manager,
     * whereas the library throws IllegalStateException in that case, here and in both
     * generateLayoutParams overloads.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        } else if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }
}
