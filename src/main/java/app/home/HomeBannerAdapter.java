/*
 * Binds banner pictures for the home banner view. Each page gets side padding, its picture loaded
 * through ImageLoader, and a BannerClickListener for its banner. The adapter starts with no data,
 * so pages appear only once banners are set on the banner view.
 */
package app.home;

import display.DensityUtils;

import android.widget.ImageView;

import app.banner.BannerData;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import androidx.glance.appwidget.MiscUtils;
import ui.ImageLoader;
import java.util.Collections;

public final class HomeBannerAdapter extends BannerImageAdapter<BannerData> {
    public final HomeFragment fragment;
    
    public HomeBannerAdapter(HomeFragment fragment) {
        super(Collections.emptyList());
        this.fragment = fragment;
    }
    
    @Override
    public final void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
        // A null holder or null image view leaves the page untouched.
        if (holder != null && holder.imageView != null) {
            ImageView pic = holder.imageView;
            // Adds 16 dp of padding on the left and right and none on the top and bottom, applied
            // again on every bind.
            int padding = DensityUtils.dpToPx(16.0F);
            pic.setPadding(padding, 0, padding, 0);
            // A null banner or a null picture becomes "",
            // so ImageLoader never receives null.
            String url = data != null ? data.getPic() : null;
            // The picture URL passes through the MiscUtils conversion before loading, and a null
            // result from it also falls back to "".
            url = MiscUtils.Companion.toProxiedNeteaseUrl(url != null ? url : "");
            url = url != null ? url : "";
            ImageLoader.load(pic, url, DensityUtils.dpToPx(12.0F));
            // The listener is replaced on every bind, so a recycled holder never keeps the
            // previous banner's action.
            pic.setOnClickListener(new BannerClickListener(data, fragment, pic));
        }
    }
}
