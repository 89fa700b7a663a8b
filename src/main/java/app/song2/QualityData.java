/*
 * Holds one quality tier's bit rate and size as Gson maps them, compared by value.
 */
package app.song2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped quality tier of a song (keys "h", "m", "l", "sq", "hr"): bit rate and file size.
 */
public final class QualityData {
    @SerializedName("br")
    private final int bitrate;
    @SerializedName("size")
    private final long size;

    /**
     * Missing keys leave bit rate 0 and size 0; the int constructor presets only the bit rate.
     */
    public QualityData() {
        this(0);
    }

    public QualityData(int bitrate) {
        this.bitrate = bitrate;
        this.size = 0L;
    }

    public final int getBitrate() {
        return bitrate;
    }

    public final long getSize() {
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QualityData)) {
            return false;
        }
        QualityData other = (QualityData) o;
        return bitrate == other.bitrate && size == other.size;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields that equals compares, e.g. bit rate 320000 and size 0 give 320000 * 31
        // + 0 = 9920000.
        return bitrate * 31 + Long.hashCode(size);
    }

    @Override
    public final String toString() {
        return "QualityData(br=" + bitrate + ", size=" + size + ")";
    }
}
