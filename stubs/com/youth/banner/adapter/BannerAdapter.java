// Stand-in for com.youth.banner.adapter.BannerAdapter (base of the banner adapters).
package com.youth.banner.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> {
    /** A click on a bound banner page; it goes to the banner's page listener, and none is set here. */
    public static void onPageClick(BannerAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }
}
