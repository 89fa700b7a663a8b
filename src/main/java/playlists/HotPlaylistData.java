/*
 * Gson writes the final fields by reflection after the no-argument constructor has set defaults,
 * so a reply missing a key reads as code 0 or an empty tag list.
 */
package playlists;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Gson-mapped reply of the hot playlist tags (the playlist square's tabs).
 */
public final class HotPlaylistData {
    @SerializedName("code")
    private final int code;
    @SerializedName("tags")
    private final List<TagData> tags;

    public HotPlaylistData() {
        this.code = 0;
        this.tags = Collections.emptyList();
    }

    public final int getCode() {
        return code;
    }

    public final List<TagData> getTags() {
        return tags;
    }
}
