/*
 * Holds a lyric reply as Gson maps it; the original and the translated lyric share the nested
 * Lyric shape of a version and a text.
 */
package app.song2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped lyric reply: result code, the LRC text (key "lrc") and its translation (key "tlyric").
 */
public final class LyricData {
    @SerializedName("code")
    private final int code;
    @SerializedName("lrc")
    private final Lyric lrc;
    @SerializedName("tlyric")
    private final Lyric translation;

    /**
     * Both lyrics start as empty Lyric objects, so a reply without a translation key still yields
     * a Lyric with version 0 and empty text rather than null.
     */
    public LyricData() {
        this.code = 0;
        this.lrc = new Lyric();
        this.translation = new Lyric();
    }

    public final int getCode() {
        return code;
    }

    public final Lyric getLrc() {
        return lrc;
    }

    public final Lyric getTranslation() {
        return translation;
    }

    public static final class Lyric {
        @SerializedName("version")
        private final int version;
        @SerializedName("lyric")
        private final String lyric;

        public Lyric() {
            this.version = 0;
            this.lyric = "";
        }

        public final int getVersion() {
            return version;
        }

        public final String getLyric() {
            return lyric;
        }
    }
}
