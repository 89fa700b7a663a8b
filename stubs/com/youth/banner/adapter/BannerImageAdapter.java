// Stand-in for com.youth.banner.adapter.BannerImageAdapter (banner adapter whose pages are images).
package com.youth.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {
    private final List<T> datas = new ArrayList<>();

    public BannerImageAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        // Copies the items and refreshes no pages, unlike the library's adapter, which notifies
        // its banner of the change.
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public int getRealCount() {
        return datas.size();
    }

    public T getRealData(int position) {
        return datas.get(position);
    }

    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    public abstract void onBindView(BannerImageHolder holder, T data, int position, int size);
}
