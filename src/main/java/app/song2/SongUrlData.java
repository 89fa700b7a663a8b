/*
 * Holds the JSON record Gson reads for one song link, with each field bound to its @SerializedName
 * key: url, bitrate, size, md5, expi, gain, peak, fee, payment and flag codes, and source codes.
 * The no-argument constructor gives every field a zero, false or empty-string default, and that
 * default stays for any key the input lacks. Only the url has a getter. equals, hashCode and
 * toString all visit the fields in one shared order, starting with id and url.
 */
package app.song2;

import com.google.gson.annotations.SerializedName;

import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

/**
 * Declared final so that the instanceof check in equals is symmetric.
 */
public final class SongUrlData {
    @SerializedName("size")
    private final int size;
    @SerializedName("payed")
    private final int payed;
    @SerializedName("peak")
    private final int peak;
    @SerializedName("md5")
    private final String md5;
    @SerializedName("level")
    private final String level;
    @SerializedName("id")
    private final long songId;
    /**
     * The one floating-point field. equals uses Double.compare and hashCode uses doubleToLongBits,
     * so NaN equals NaN and 0.0 differs from -0.0 in both methods alike.
     */
    @SerializedName("gain")
    private final double gain;
    @SerializedName("flag")
    private final int flag;
    @SerializedName("fee")
    private final int fee;
    @SerializedName("expi")
    private final int expiration;
    @SerializedName("encodeType")
    private final String encodeType;
    @SerializedName("code")
    private final int code;
    @SerializedName("canExtend")
    private final boolean canExtend;
    @SerializedName("br")
    private final int bitrate;
    @SerializedName("rightSource")
    private final int rightSource;
    @SerializedName("urlSource")
    private final int urlSource;
    @SerializedName("url")
    private final String url;
    @SerializedName("time")
    private final int time;
    @SerializedName("type")
    private final String type;

    /**
     * Unlike SongData, no field is left null here: each string starts as "" and each number as
     * zero.
     */
    public SongUrlData() {
        this.songId = 0L;
        this.url = "";
        this.bitrate = 0;
        this.size = 0;
        this.md5 = "";
        this.code = 0;
        this.expiration = 0;
        this.type = "";
        this.gain = 0.0;
        this.peak = 0;
        this.fee = 0;
        this.payed = 0;
        this.flag = 0;
        this.canExtend = false;
        this.level = "";
        this.encodeType = "";
        this.urlSource = 0;
        this.rightSource = 0;
        this.time = 0;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Checks every field in the shared order and stops at the first mismatch. Strings go through
     * Intrinsics.areEqual, and ints and the boolean use !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SongUrlData)) {
            return false;
        }
        final SongUrlData songUrlData = (SongUrlData) other;
        if (this.songId != songUrlData.songId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, songUrlData.url)) {
            return false;
        }
        if (this.bitrate != songUrlData.bitrate) {
            return false;
        }
        if (this.size != songUrlData.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.md5, songUrlData.md5)) {
            return false;
        }
        if (this.code != songUrlData.code) {
            return false;
        }
        if (this.expiration != songUrlData.expiration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, songUrlData.type)) {
            return false;
        }
        // Double.compare is used instead of != so that NaN gains compare equal and signed zeros do
        // not, matching the bit-based hash.
        if (Double.compare(this.gain, songUrlData.gain) != 0) {
            return false;
        }
        if (this.peak != songUrlData.peak) {
            return false;
        }
        if (this.fee != songUrlData.fee) {
            return false;
        }
        if (this.payed != songUrlData.payed) {
            return false;
        }
        if (this.flag != songUrlData.flag) {
            return false;
        }
        if (this.canExtend != songUrlData.canExtend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, songUrlData.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encodeType, songUrlData.encodeType)) {
            return false;
        }
        if (this.urlSource != songUrlData.urlSource) {
            return false;
        }
        if (this.rightSource != songUrlData.rightSource) {
            return false;
        }
        if (this.time != songUrlData.time) {
            return false;
        }
        return true;
    }

    // Folds every field into the hash with multiplier 31, in the same order as equals.
    @Override
    public final int hashCode() {
        // The id seed matches Long.hashCode scaled by 31. For id 7 the url's hash is combined into
        // 217.
        long songId = this.songId;
        int result = ((HashUtils.mix(this.url, (int) (songId ^ songId >>> 32) * 31, 31) + this.bitrate) * 31 + this.size) * 31;
        result = ((HashUtils.mix(this.md5, result, 31) + this.code) * 31 + this.expiration) * 31;
        result = HashUtils.mix(this.type, result, 31);
        // For gain 0.0 the bits are 0 and add nothing. For -0.0 the bits have only the sign set,
        // and the fold (int)(bits ^ bits >>> 32) gives Integer.MIN_VALUE, keeping the two zeros
        // apart just as equals does.
        long gainBits = Double.doubleToLongBits(this.gain);
        result = ((((((result + (int) (gainBits ^ gainBits >>> 32)) * 31 + this.peak) * 31 + this.fee) * 31 + this.payed) * 31
                + this.flag) * 31 + (this.canExtend ? 1231 : 1237)) * 31;
        result = HashUtils.mix(this.level, result, 31);
        // time is added last and unscaled. The string fields enter through HashUtils.mix with the
        // same multiplier.
        return ((HashUtils.mix(this.encodeType, result, 31) + this.urlSource) * 31 + this.rightSource) * 31 + this.time;
    }

    /**
     * Every label here equals the field's JSON key, and gain prints in Java's default double form,
     * for example 0.0.
     */
    @Override
    public final String toString() {
        long songId = this.songId;
        String url = this.url;
        int bitrate = this.bitrate;
        int size = this.size;
        String md5 = this.md5;
        int code = this.code;
        int expiration = this.expiration;
        String type = this.type;
        double gain = this.gain;
        int peak = this.peak;
        int fee = this.fee;
        int payed = this.payed;
        int flag = this.flag;
        boolean canExtend = this.canExtend;
        String level = this.level;
        String encodeType = this.encodeType;
        int urlSource = this.urlSource;
        int rightSource = this.rightSource;
        int time = this.time;
        StringBuilder sb = new StringBuilder("SongUrlData(id=");
        sb.append(songId);
        sb.append(", url=");
        sb.append(url);
        sb.append(", br=");
        sb.append(bitrate);
        sb.append(", size=");
        sb.append(size);
        sb.append(", md5=");
        sb.append(md5);
        sb.append(", code=");
        sb.append(code);
        sb.append(", expi=");
        sb.append(expiration);
        sb.append(", type=");
        sb.append(type);
        sb.append(", gain=");
        sb.append(gain);
        sb.append(", peak=");
        // The final label passed to each appendIntPair call names the field appended next, so ",
        // canExtend=" precedes the boolean on the following line.
        StringBuilders.appendIntPair(sb, peak, ", fee=", fee, ", payed=");
        StringBuilders.appendIntPair(sb, payed, ", flag=", flag, ", canExtend=");
        return sb.append(canExtend).append(", level=").append(level).append(", encodeType=").append(encodeType)
                .append(", urlSource=").append(urlSource).append(", rightSource=").append(rightSource).append(", time=")
                .append(time).append(")").toString();
    }
}
