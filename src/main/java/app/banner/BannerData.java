/*
 * Holds one banner entry parsed from JSON, with each of its sixteen fields bound to a JSON key by
 * @SerializedName. Gson calls the no-argument constructor and then writes the fields it finds in
 * the JSON, so absent keys keep the constructor's defaults. Only pic, song, targetId and url have
 * getters. equals, hashCode and toString each cover every field in declaration order, so two
 * entries parsed from identical JSON compare equal and hash alike.
 */
package app.banner;

import app.song2.SongData;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BannerData {

    @SerializedName("pic")
    private final String pic;

    @SerializedName("targetId")
    private final long targetId;

    @SerializedName("targetType")
    private final int targetType;

    @SerializedName("titleColor")
    private final String titleColor;

    @SerializedName("typeTitle")
    private final String typeTitle;

    @SerializedName("url")
    private final String url;

    @SerializedName("exclusive")
    private final boolean exclusive;

    @SerializedName("encodeId")
    private final String encodeId;

    @SerializedName("song")
    private final SongData song;

    @SerializedName("bannerId")
    private final String bannerId;

    @SerializedName("alg")
    private final String alg;

    @SerializedName("scm")
    private final String scm;

    @SerializedName("requestId")
    private final String requestId;

    @SerializedName("showAdTag")
    private final boolean showAdTag;

    @SerializedName("s_ctrp")
    private final String sCtrp;

    @SerializedName("bannerBizType")
    private final String bannerBizType;

    /**
     * Defaults for keys missing from the JSON: strings become empty rather than null, numbers zero
     * and flags false, so only song can be null after parsing an entry that leaves keys out.
     */
    public BannerData() {
        pic = "";
        targetId = 0L;
        targetType = 0;
        titleColor = "";
        typeTitle = "";
        url = "";
        exclusive = false;
        encodeId = "";
        song = null;
        bannerId = "";
        alg = "";
        scm = "";
        requestId = "";
        showAdTag = false;
        sCtrp = "";
        bannerBizType = "";
    }

    public final String getPic() {
        return pic;
    }

    public final SongData getSong() {
        return song;
    }

    public final long getTargetId() {
        return targetId;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Value equality over all sixteen fields. Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, which matters for song, the one field whose default is null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BannerData)) {
            return false;
        }
        BannerData other = (BannerData) o;
        if (!Intrinsics.areEqual(pic, other.pic)) {
            return false;
        }
        if (targetId != other.targetId) {
            return false;
        }
        if (targetType != other.targetType) {
            return false;
        }
        if (!Intrinsics.areEqual(titleColor, other.titleColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeTitle, other.typeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (exclusive != other.exclusive) {
            return false;
        }
        if (!Intrinsics.areEqual(encodeId, other.encodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(song, other.song)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerId, other.bannerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(alg, other.alg)) {
            return false;
        }
        if (!Intrinsics.areEqual(scm, other.scm)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestId, other.requestId)) {
            return false;
        }
        if (showAdTag != other.showAdTag) {
            return false;
        }
        if (!Intrinsics.areEqual(sCtrp, other.sCtrp)) {
            return false;
        }
        if (!Intrinsics.areEqual(bannerBizType, other.bannerBizType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier hash, adding fields in the same order as equals so that
        // equal objects get equal hashes; int overflow just wraps around.
        int result = pic.hashCode();
        // Folds the long into an int by XOR of its high and low halves, as Long.hashCode does:
        // targetId 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, cast to 3.
        result = result * 31 + (int) (targetId ^ (targetId >>> 32));
        result = result * 31 + targetType;
        result = result * 31 + titleColor.hashCode();
        result = result * 31 + typeTitle.hashCode();
        result = result * 31 + url.hashCode();
        // Booleans contribute 1231 or 1237, the same values Boolean.hashCode uses.
        result = result * 31 + (exclusive ? 1231 : 1237);
        result = result * 31 + encodeId.hashCode();
        // song is the only field checked for null here, matching its null default.
        result = result * 31 + (song == null ? 0 : song.hashCode());
        result = result * 31 + bannerId.hashCode();
        result = result * 31 + alg.hashCode();
        result = result * 31 + scm.hashCode();
        result = result * 31 + requestId.hashCode();
        result = result * 31 + (showAdTag ? 1231 : 1237);
        result = result * 31 + sCtrp.hashCode();
        result = result * 31 + bannerBizType.hashCode();
        return result;
    }

    /**
     * Lists every field by name in declaration order; song is rendered through its own toString,
     * or as null.
     */
    @Override
    public final String toString() {
        return "BannerData(pic=" + pic + ", targetId=" + targetId + ", targetType=" + targetType
                + ", titleColor=" + titleColor + ", typeTitle=" + typeTitle + ", url=" + url
                + ", exclusive=" + exclusive + ", encodeId=" + encodeId + ", song=" + song
                + ", bannerId=" + bannerId + ", alg=" + alg + ", scm=" + scm + ", requestId=" + requestId
                + ", showAdTag=" + showAdTag + ", sCtrp=" + sCtrp + ", bannerBizType=" + bannerBizType + ")";
    }
}
