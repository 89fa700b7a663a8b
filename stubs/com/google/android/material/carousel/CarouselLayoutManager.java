// Stand-in for Material's CarouselLayoutManager.
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike Material's carousel, this stub never overrides onLayoutChildren, so RecyclerView places
 * no items.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Lays the items out again for the current keylines. */
    public void refreshKeylineState() {
        requestLayout();
    }
}
