/*
 * Gson runs the no-argument constructor and then fills the final fields by reflection. A reply
 * without a playlist key therefore still yields an empty PlaylistData instead of null, and a
 * missing code reads as 0.
 */
package detail;

import com.google.gson.annotations.SerializedName;

import model.PlaylistData;

/**
 * Gson-mapped reply of one playlist's detail.
 */
public final class PlaylistDetailData {
    @SerializedName("code")
    private final int code;
    @SerializedName("playlist")
    private final PlaylistData playlist;

    public PlaylistDetailData() {
        this.code = 0;
        this.playlist = new PlaylistData();
    }

    public final int getCode() {
        return code;
    }

    public final PlaylistData getPlaylist() {
        return playlist;
    }
}
