/*
 * Immutable value holding one release record from the update manifest: build number and name,
 * date, APK size and checksum, download URL and page, minimum version, force flag and raw
 * changelog text. Gson annotations map the JSON keys and accept apkSize and apkMd5 as alternates,
 * while the manual parser in UpdateCheckCoroutine applies the same fallbacks itself. equals,
 * hashCode and toString cover all ten fields, and getChangelogLines turns the raw changelog into
 * display lines.
 */
package app.update;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 服务器返回的一条版本记录。
 */
public final class VersionInfo {
    @SerializedName("versionCode")
    private final int versionCode;
    @SerializedName("versionName")
    private final String versionName;
    @SerializedName("releaseDate")
    private final String releaseDate;
    /**
     * Under Gson, either "size" or "apkSize" fills this field; md5 below works the same way with
     * "apkMd5".
     */
    @SerializedName(alternate = "apkSize", value = "size")
    private final long size;
    @SerializedName(alternate = "apkMd5", value = "md5")
    private final String md5;
    @SerializedName("apkUrl")
    private final String apkUrl;
    @SerializedName("minVersionCode")
    private final int minVersionCode;
    @SerializedName("forceUpdate")
    private final boolean forceUpdate;
    /**
     * Kept exactly as received; getChangelogLines derives the cleaned list from it on every call.
     */
    @SerializedName("changelog")
    private final String changelogRaw;
    @SerializedName("downloadPage")
    private final String downloadPage;

    /**
     * Gives zeros, empty strings and no force flag, and also lets Gson create instances through a
     * no-argument constructor.
     */
    public VersionInfo() {
        this(0, "", "", 0L, "", "", 0, false, "", "");
    }

    public final String getApkUrl() {
        return apkUrl;
    }

    /** 逐条 changelog：按 "\n" 拆分，去掉每行两端空白并丢弃空行 */
    public final ArrayList<String> getChangelogLines() {
        // Example: " a\n\n b \n" gives ["a", "b"]; a "\r\n" line ending is handled too, because
        // trim strips the carriage return, and an empty changelog gives an empty list.
        Iterable<String> parts = StringsKt.split(changelogRaw, new String[]{"\n"}, false, 0);
        // Presized to the number of parts, or 10 when that count is unknown.
        ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        // A new list is built on each call, so callers may modify it without affecting this
        // object.
        ArrayList<String> lines = new ArrayList<>();
        for (String line : trimmed) {
            if (line.length() > 0) {
                lines.add(line);
            }
        }
        return lines;
    }

    public final String getChangelogRaw() {
        return changelogRaw;
    }

    public final String getDownloadPage() {
        return downloadPage;
    }

    public final boolean getForceUpdate() {
        return forceUpdate;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares field by field in declaration order; strings go through the null-safe areEqual,
        // numbers and the flag through ==.
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionInfo)) {
            return false;
        }
        VersionInfo other = (VersionInfo) o;
        if (versionCode != other.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(versionName, other.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(releaseDate, other.releaseDate)) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        if (!Intrinsics.areEqual(md5, other.md5)) {
            return false;
        }
        if (!Intrinsics.areEqual(apkUrl, other.apkUrl)) {
            return false;
        }
        if (minVersionCode != other.minVersionCode) {
            return false;
        }
        if (forceUpdate != other.forceUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(changelogRaw, other.changelogRaw)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadPage, other.downloadPage)) {
            return false;
        }
        return true;
    }

    public final String getMd5() {
        return md5;
    }

    public final String getReleaseDate() {
        return releaseDate;
    }

    public final long getSize() {
        return size;
    }

    @Override
    public final int hashCode() {
        // Folds all ten fields with multiplier 31 in the same order as equals, so equal objects
        // always hash equally.
        int result = versionCode * 31;
        int withName = (result + versionName.hashCode()) * 31;
        int withDate = (withName + releaseDate.hashCode()) * 31;
        long size = this.size;
        // The long size is folded by xoring its high and low 32 bits, the same as Long.hashCode.
        int withMd5 = ((withDate + (int) (size ^ size >>> 32)) * 31 + md5.hashCode()) * 31;
        // The flag hashes as 1231 or 1237, the same as Boolean.hashCode.
        int withFlags = (((withMd5 + apkUrl.hashCode()) * 31 + minVersionCode) * 31 + (forceUpdate ? 1231 : 1237)) * 31;
        int withChangelog = (withFlags + changelogRaw.hashCode()) * 31;
        return downloadPage.hashCode() + withChangelog;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final String getVersionName() {
        return versionName;
    }

    @Override
    public final String toString() {
        return "VersionInfo(versionCode=" + versionCode + ", versionName=" + versionName + ", releaseDate=" + releaseDate
                + ", size=" + size + ", md5=" + md5 + ", apkUrl=" + apkUrl + ", minVersionCode=" + minVersionCode
                + ", forceUpdate=" + forceUpdate + ", changelogRaw=" + changelogRaw + ", downloadPage=" + downloadPage
                + ")";
    }

    public VersionInfo(int versionCode, String versionName, String releaseDate, long size, String md5, String apkUrl,
            int minVersionCode, boolean forceUpdate, String changelogRaw, String downloadPage) {
        // Each string field rejects null with an exception naming the parameter; numeric fields
        // accept any value, including negatives.
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");
        Intrinsics.checkNotNullParameter(changelogRaw, "changelogRaw");
        Intrinsics.checkNotNullParameter(downloadPage, "downloadPage");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.releaseDate = releaseDate;
        this.size = size;
        this.md5 = md5;
        this.apkUrl = apkUrl;
        this.minVersionCode = minVersionCode;
        this.forceUpdate = forceUpdate;
        this.changelogRaw = changelogRaw;
        this.downloadPage = downloadPage;
    }
}
