/*
 * Gson builds this object through the no-argument constructor and then overwrites the fields. A
 * page without a songs key therefore keeps an empty, immutable list rather than null.
 */
package detail;

import app.song2.SongData;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Gson-mapped page of a playlist's songs.
 */
public final class PlaylistTracksData {
    @SerializedName("code")
    private final int code;
    @SerializedName("songs")
    private final List<SongData> songs;

    public PlaylistTracksData() {
        this.code = 0;
        this.songs = Collections.emptyList();
    }

    public final int getCode() {
        return code;
    }

    public final List<SongData> getSongs() {
        return songs;
    }
}
