/*
 * Gson fills id and name over the constructor's defaults, so a tag missing either key reads as id
 * 0 or an empty name.
 */
package playlists;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped playlist tag (a playlist category such as a genre): id and name.
 */
public final class TagData {
    @SerializedName("id")
    private final long id;
    @SerializedName("name")
    private final String name;

    public TagData() {
        this.id = 0L;
        this.name = "";
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}
