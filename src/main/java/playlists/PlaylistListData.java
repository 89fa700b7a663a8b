/*
 * One field takes whichever of the three keys the reply carries, so top-list, recommend and plain
 * playlist replies share this class. If several appear, Gson keeps the last one it reads. Missing
 * keys leave code 0 and an empty list.
 */
package playlists;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.PlaylistData;

/**
 * Gson-mapped list of playlists; the list comes under "playlists", "list" (top lists) or
 * "recommend" (recommended playlists).
 */
public final class PlaylistListData {
    @SerializedName("code")
    private final int code;
    @SerializedName(value = "playlists", alternate = {"list", "recommend"})
    private final List<PlaylistData> playlists;

    public PlaylistListData() {
        this.code = 0;
        this.playlists = Collections.emptyList();
    }

    public final int getCode() {
        return code;
    }

    public final List<PlaylistData> getPlaylists() {
        return playlists;
    }
}
