package app.songlist;

import app.music.ui.HeaderCountProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Splits the horizontal spacing across grid columns. Headers and non-grid layouts get no offset.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int topSpacing;
    public final Function0<Integer> headerCountProvider;

    public GridSpacingDecoration(int i, int i2, HeaderCountProvider headerCountProvider) {
        this.spacing = i;
        this.topSpacing = i2;
        this.headerCountProvider = headerCountProvider;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int intValue = ((Number) this.headerCountProvider.invoke()).intValue();
        // Positions are counted after the leading header items.
        int childAdapterPosition = parent.getChildAdapterPosition(view) - intValue;
        if ((layoutManager instanceof GridLayoutManager) && childAdapterPosition >= 0) {
            int i = ((GridLayoutManager) layoutManager).getSpanCount();
            int i2 = childAdapterPosition % i;
            int i3 = this.spacing;
            // With spacing 30 and n 3, positions 0, 1 and 2 get left/right of 0/20, 10/10 and
            // 20/0. That is 20 in total for each.
            outRect.left = (i2 * i3) / i;
            outRect.right = i3 - (((i2 + 1) * i3) / i);
            outRect.top = this.topSpacing;
        }
    }
}
