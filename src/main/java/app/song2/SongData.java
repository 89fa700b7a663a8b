/*
 * Holds one song record read from JSON by Gson, with each field bound to the short key in its
 * @SerializedName annotation. Album, artists, five QualityData tiers and an optional origin-song
 * record are nested inside. The no-argument constructor gives every field a zero, empty or
 * placeholder value, and Gson keeps that value for any key the input omits. Only album, artists,
 * duration, id, name, origin song and recommend reason have getters. The rest feed only equals,
 * hashCode and toString, which all visit the fields in one fixed order (id, name, pst, t, ar and
 * so on) rather than in declaration order.
 */
package app.song2;

import com.google.gson.annotations.SerializedName;

import util.HashUtils;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

/**
 * Declared final, so the instanceof test in equals stays symmetric: no subclass can add state that
 * one side would compare and the other would not.
 */
public final class SongData {
    /**
     * Defaults to an AlbumData built with null, never to a null reference, because hashCode calls
     * album.hashCode() directly.
     */
    @SerializedName("al")
    private final AlbumData album;
    @SerializedName("ar")
    private final List<ArtistData> artists;
    @SerializedName("cd")
    private final String cd;
    @SerializedName("cf")
    private final String coverPath;
    @SerializedName("cp")
    private final int copyrightId;
    @SerializedName("copyright")
    private final int copyright;
    @SerializedName("v")
    private final int coverVersion;
    @SerializedName("djId")
    private final int djProgramId;
    @SerializedName("dt")
    private final long duration;
    @SerializedName("fee")
    private final int fee;
    @SerializedName("ftype")
    private final int fileType;
    /**
     * The five quality tiers (keys h, m, l, sq and hr) each default to QualityData(0) rather than
     * null, because hashCode calls each tier's hashCode() without a null check.
     */
    @SerializedName("h")
    private final QualityData highQuality;
    @SerializedName("hr")
    private final QualityData hiRes;
    @SerializedName("id")
    private final long songId;
    @SerializedName("l")
    private final QualityData lowQuality;
    @SerializedName("mark")
    private final int mark;
    @SerializedName("m")
    private final QualityData middleQuality;
    @SerializedName("sq")
    private final QualityData lossless;
    @SerializedName("mst")
    private final int mediaState;
    @SerializedName("mv")
    private final int mvId;
    @SerializedName("no")
    private final int trackNumber;
    @SerializedName("name")
    private final String name;
    @SerializedName("rtype")
    private final int resourceType;
    @SerializedName("originCoverType")
    private final int originCoverType;
    /**
     * The only reference field the constructor leaves null. equals compares it null-safely and
     * hashCode counts null as 0.
     */
    @SerializedName("originSongSimpleData")
    private final OriginSongSimpleData originSong;
    /**
     * Hashed as 1231 or 1237, the same constants Boolean.hashCode uses.
     */
    @SerializedName("resourceState")
    private final boolean resourceState;
    @SerializedName("pop")
    private final int popularity;
    @SerializedName("pst")
    private final int pstatus;
    @SerializedName("publishTime")
    private final long publishTime;
    @SerializedName("rt")
    private final String ruleType;
    /**
     * Printed by toString under the label sId, the only label that differs from its JSON key.
     */
    @SerializedName("s_id")
    private final int scheduleId;
    @SerializedName("single")
    private final int single;
    @SerializedName("st")
    private final int status;
    @SerializedName("t")
    private final int type;
    @SerializedName("version")
    private final int version;

    /**
     * Defaults to Kotlin's shared read-only empty list, so a record without "tns" still hashes and
     * compares like any other empty List.
     */
    @SerializedName("tns")
    private final List<String> translationNames;

    @SerializedName("alg")
    private final String algorithm;

    @SerializedName("recommendReason")
    private final String recommendReason;

    @SerializedName("reason")
    private final String reason;

    /**
     * Gson calls this constructor before it writes the fields it finds, so these are the values a
     * record keeps for every absent key. For example, a payload holding only id and name still
     * ends up with empty artists, zeroed quality tiers and a null origin song.
     */
    public SongData() {
        this.songId = 0L;
        this.name = "";
        this.pstatus = 0;
        this.type = 0;
        // EmptyList.INSTANCE is Kotlin's read-only singleton, so the list that getArtists returns
        // for a default instance rejects add or remove with UnsupportedOperationException.
        this.artists = EmptyList.INSTANCE;
        this.popularity = 0;
        this.status = 0;
        this.ruleType = "";
        this.fee = 0;
        this.coverVersion = 0;
        this.coverPath = "";
        this.album = new AlbumData(null);
        this.duration = 0L;
        this.highQuality = new QualityData(0);
        this.middleQuality = new QualityData(0);
        this.lowQuality = new QualityData(0);
        this.lossless = new QualityData(0);
        this.hiRes = new QualityData(0);
        this.cd = "";
        this.trackNumber = 0;
        this.fileType = 0;
        this.djProgramId = 0;
        this.copyright = 0;
        this.scheduleId = 0;
        this.mark = 0;
        this.originCoverType = 0;
        this.originSong = null;
        this.resourceState = false;
        this.version = 0;
        this.single = 0;
        this.resourceType = 0;
        this.mediaState = 0;
        this.copyrightId = 0;
        this.mvId = 0;
        this.publishTime = 0;
        this.reason = "";
        this.translationNames = EmptyList.INSTANCE;
        this.recommendReason = "";
        this.algorithm = "";
    }

    public final AlbumData getAlbum() {
        return this.album;
    }

    public final List<ArtistData> getArtists() {
        return this.artists;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getSongId() {
        return this.songId;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Checks every field in the same order as toString and returns false at the first mismatch.
     * Primitives are compared with !=, while strings, lists and nested objects go through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof SongData)) {
            return false;
        }
        final SongData songData = (SongData) other;
        // The id comes first, so records with different ids are rejected before any string or list
        // comparison runs.
        if (this.songId != songData.songId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, songData.name)) {
            return false;
        }
        if (this.pstatus != songData.pstatus) {
            return false;
        }
        if (this.type != songData.type) {
            return false;
        }
        // List equality is element by element in order, so the same artists listed in a different
        // order make two records unequal.
        if (!Intrinsics.areEqual(this.artists, songData.artists)) {
            return false;
        }
        if (this.popularity != songData.popularity) {
            return false;
        }
        if (this.status != songData.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruleType, songData.ruleType)) {
            return false;
        }
        if (this.fee != songData.fee) {
            return false;
        }
        if (this.coverVersion != songData.coverVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverPath, songData.coverPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, songData.album)) {
            return false;
        }
        if (this.duration != songData.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highQuality, songData.highQuality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleQuality, songData.middleQuality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowQuality, songData.lowQuality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lossless, songData.lossless)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hiRes, songData.hiRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cd, songData.cd)) {
            return false;
        }
        if (this.trackNumber != songData.trackNumber) {
            return false;
        }
        if (this.fileType != songData.fileType) {
            return false;
        }
        if (this.djProgramId != songData.djProgramId) {
            return false;
        }
        if (this.copyright != songData.copyright) {
            return false;
        }
        if (this.scheduleId != songData.scheduleId) {
            return false;
        }
        if (this.mark != songData.mark) {
            return false;
        }
        if (this.originCoverType != songData.originCoverType) {
            return false;
        }
        // The one comparison where a null on either side is expected, because the constructor
        // leaves originSong null.
        if (!Intrinsics.areEqual(this.originSong, songData.originSong)) {
            return false;
        }
        if (this.resourceState != songData.resourceState) {
            return false;
        }
        if (this.version != songData.version) {
            return false;
        }
        if (this.single != songData.single) {
            return false;
        }
        if (this.resourceType != songData.resourceType) {
            return false;
        }
        if (this.mediaState != songData.mediaState) {
            return false;
        }
        if (this.copyrightId != songData.copyrightId) {
            return false;
        }
        if (this.mvId != songData.mvId) {
            return false;
        }
        if (this.publishTime != songData.publishTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, songData.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationNames, songData.translationNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendReason, songData.recommendReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.algorithm, songData.algorithm)) {
            return false;
        }
        return true;
    }

    public final OriginSongSimpleData getOriginSong() {
        return this.originSong;
    }

    public final String getRecommendReason() {
        return this.recommendReason;
    }

    // Folds every field into the hash with multiplier 31, in the same order as equals.
    @Override
    public final int hashCode() {
        // The cast of songId ^ songId >>> 32 folds the high 32 bits into the low ones, giving the
        // same value as Long.hashCode. For id 5 the seed is 5 * 31 = 155, and for id 1L << 32 it
        // is 1 * 31 = 31.
        long songId = this.songId;
        int result = ((HashUtils.mix(this.name, (int) (songId ^ songId >>> 32) * 31, 31) + this.pstatus) * 31 + this.type) * 31;
        result = (((this.artists.hashCode() + result) * 31 + this.popularity) * 31 + this.status) * 31;
        result = ((HashUtils.mix(this.ruleType, result, 31) + this.fee) * 31 + this.coverVersion) * 31;
        result = HashUtils.mix(this.coverPath, result, 31);
        // album and the five quality tiers are hashed without a null check, unlike originSong,
        // because the constructor gives each of them a non-null default.
        result = (this.album.hashCode() + result) * 31;
        long duration = this.duration;
        // duration is folded the same way as the id, added into the running result before that is
        // scaled, and then highQuality's hash is added on top.
        result = (this.highQuality.hashCode() + (result + (int) (duration ^ duration >>> 32)) * 31) * 31;
        result = (this.middleQuality.hashCode() + result) * 31;
        result = (this.lowQuality.hashCode() + result) * 31;
        result = (this.lossless.hashCode() + result) * 31;
        result = (this.hiRes.hashCode() + result) * 31;
        result = (((((((HashUtils.mix(this.cd, result, 31) + this.trackNumber) * 31 + this.fileType) * 31 + this.djProgramId)
                * 31 + this.copyright) * 31 + this.scheduleId) * 31 + this.mark) * 31 + this.originCoverType) * 31;
        OriginSongSimpleData originSong = this.originSong;
        // Only originSong is guarded for null, contributing 0 in that case. publishTime goes
        // through Long.hashCode, which yields the same value as the manual fold used for id and
        // duration.
        result = (((((((((result + (originSong == null ? 0 : originSong.hashCode())) * 31 + (this.resourceState ? 1231 : 1237))
                * 31 + this.version) * 31 + this.single) * 31 + this.resourceType) * 31 + this.mediaState) * 31
                + this.copyrightId) * 31 + this.mvId) * 31 + Long.hashCode(this.publishTime)) * 31;
        result = HashUtils.mix(this.reason, result, 31);
        result = (this.translationNames.hashCode() + result) * 31;
        result = HashUtils.mix(this.recommendReason, result, 31);
        // The last term is added without a trailing * 31. algorithm is dereferenced directly, so
        // this relies on its empty-string default when the key is absent.
        return this.algorithm.hashCode() + result;
    }

    /**
     * Builds a single-line dump whose labels equal the JSON keys, except sId for s_id. Nested
     * objects and lists are printed through their own toString.
     */
    @Override
    public final String toString() {
        long songId = this.songId;
        String name = this.name;
        int pstatus = this.pstatus;
        int type = this.type;
        List<ArtistData> artists = this.artists;
        int popularity = this.popularity;
        int status = this.status;
        String ruleType = this.ruleType;
        int fee = this.fee;
        int coverVersion = this.coverVersion;
        String coverPath = this.coverPath;
        AlbumData album = this.album;
        long duration = this.duration;
        QualityData highQuality = this.highQuality;
        QualityData middleQuality = this.middleQuality;
        QualityData lowQuality = this.lowQuality;
        QualityData lossless = this.lossless;
        QualityData hiRes = this.hiRes;
        String cd = this.cd;
        int trackNumber = this.trackNumber;
        int fileType = this.fileType;
        int djProgramId = this.djProgramId;
        int copyright = this.copyright;
        int scheduleId = this.scheduleId;
        int mark = this.mark;
        int originCoverType = this.originCoverType;
        OriginSongSimpleData originSong = this.originSong;
        boolean resourceState = this.resourceState;
        int version = this.version;
        int single = this.single;
        int resourceType = this.resourceType;
        int mediaState = this.mediaState;
        int copyrightId = this.copyrightId;
        int mvId = this.mvId;
        long publishTime = this.publishTime;
        String reason = this.reason;
        List<String> translationNames = this.translationNames;
        String recommendReason = this.recommendReason;
        String algorithm = this.algorithm;
        StringBuilder sb = new StringBuilder("SongData(id=");
        sb.append(songId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", pst=");
        sb.append(pstatus);
        sb.append(", t=");
        sb.append(type);
        sb.append(", ar=");
        sb.append(artists);
        sb.append(", pop=");
        sb.append(popularity);
        sb.append(", st=");
        sb.append(status);
        sb.append(", rt=");
        sb.append(ruleType);
        sb.append(", fee=");
        sb.append(fee);
        sb.append(", v=");
        sb.append(coverVersion);
        sb.append(", cf=");
        sb.append(coverPath);
        sb.append(", al=");
        sb.append(album);
        sb.append(", dt=");
        sb.append(duration);
        sb.append(", h=");
        sb.append(highQuality);
        sb.append(", m=");
        sb.append(middleQuality);
        sb.append(", l=");
        sb.append(lowQuality);
        sb.append(", sq=");
        sb.append(lossless);
        sb.append(", hr=");
        sb.append(hiRes);
        sb.append(", cd=");
        sb.append(cd);
        sb.append(", no=");
        // The labels passed to appendIntPair follow the same field order, and the last one names
        // the field whose value the next statement appends. For example, ", djId=" here precedes
        // djProgramId in the following call.
        StringBuilders.appendIntPair(sb, trackNumber, ", ftype=", fileType, ", djId=");
        StringBuilders.appendIntPair(sb, djProgramId, ", copyright=", copyright, ", sId=");
        StringBuilders.appendIntPair(sb, scheduleId, ", mark=", mark, ", originCoverType=");
        sb.append(originCoverType);
        sb.append(", originSongSimpleData=");
        sb.append(originSong);
        sb.append(", resourceState=");
        sb.append(resourceState);
        sb.append(", version=");
        sb.append(version);
        sb.append(", single=");
        StringBuilders.appendIntPair(sb, single, ", rtype=", resourceType, ", mst=");
        StringBuilders.appendIntPair(sb, mediaState, ", cp=", copyrightId, ", mv=");
        // The chain closes the dump with a single ")" after alg, the last field in the shared
        // order.
        sb.append(mvId).append(", publishTime=").append(publishTime).append(", reason=");
        return sb.append(reason).append(", tns=").append(translationNames).append(", recommendReason=").append(recommendReason)
                .append(", alg=").append(algorithm).append(")").toString();
    }
}
