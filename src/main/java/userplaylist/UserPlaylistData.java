/*
 * Gson fills the fields from the reply, and the "playlist" key fills playlists. Keys the reply
 * lacks leave code 0, more false and an empty list.
 */
package userplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import model.PlaylistData;

/** A user's playlists, own and subscribed (api/user/playlist). */
public final class UserPlaylistData {
    @SerializedName("code")
    private int code;
    @SerializedName("more")
    private boolean more;
    @SerializedName("playlist")
    private List<PlaylistData> playlists = CollectionsKt.emptyList();

    public int getCode() {
        return code;
    }

    public boolean getMore() {
        return more;
    }

    public List<PlaylistData> getPlaylists() {
        return playlists;
    }
}
