/*
 * Gives each grid cell in a RecyclerView horizontal and top offsets, skipping the leading header
 * items. The header count comes from the provider on every call, and the column comes from the
 * position that remains. With that column, the horizontal spacing is split so that neighbouring
 * cells together leave exactly one spacing between them.
 */
package app.songlist;

import app.music.ui.HeaderCountProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int topSpacing;
    /**
     * Read again on every getItemOffsets call, so a change in header count takes effect without
     * rebuilding the decoration.
     */
    public final Function0<Integer> headerCountProvider;

    public GridSpacingDecoration(int spacing, int topSpacing, HeaderCountProvider headerCountProvider) {
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.headerCountProvider = headerCountProvider;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int headerCount = this.headerCountProvider.invoke().intValue();
        // Positions are counted after the leading header items.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        // Header rows, views with no adapter position (which also give a negative value) and
        // non-grid layouts leave outRect untouched.
        if ((layoutManager instanceof GridLayoutManager) && position >= 0) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // Assumes every item takes one span, so the column is just the position modulo the
            // span count.
            int column = position % spanCount;
            // With spacing 30 and 3 columns, positions 0, 1 and 2 get left/right of 0/20, 10/10
            // and 20/0. That is 20 in total for each.
            outRect.left = (column * spacing) / spanCount;
            // Right is spacing minus the next column's left, so right of column c plus left of
            // column c+1 is always spacing, even when spacing does not divide evenly by the span
            // count.
            outRect.right = spacing - (((column + 1) * spacing) / spanCount);
            // Applied to every grid item, including the first row.
            outRect.top = this.topSpacing;
        }
    }
}
