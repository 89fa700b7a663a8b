/*
 * Holds a banner list response parsed from JSON: an integer code and the list of BannerData
 * entries, with value equality, hashing and a readable string over both fields.
 */
package app.banner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BannerListData {

    @SerializedName("code")
    private final int code;

    @SerializedName("banners")
    private final List<BannerData> banners;

    public BannerListData() {
        code = 0;
        // A missing banners key leaves Kotlin's shared empty list instead of null, so a response
        // without that key still yields an empty list.
        banners = EmptyList.INSTANCE;
    }

    public final List<BannerData> getBanners() {
        return banners;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BannerListData)) {
            return false;
        }
        BannerListData other = (BannerListData) o;
        if (code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(banners, other.banners)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return code * 31 + banners.hashCode();
    }

    @Override
    public final String toString() {
        return "BannerListData(code=" + code + ", banners=" + banners + ")";
    }
}
