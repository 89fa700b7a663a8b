// Stand-in for com.youth.banner.Banner (image carousel view).
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Holds one page per item of its adapter, each bound by the adapter. */
public class Banner extends FrameLayout {
    private BannerImageAdapter adapter;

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
            BannerImageHolder holder = adapter.onCreateHolder(this, 0);
            adapter.onBindView(holder, adapter.getRealData(i), i, size);
            addView(holder.itemView);
        }
    }
}
