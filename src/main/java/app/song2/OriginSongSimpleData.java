/*
 * Holds the song a cover is based on as Gson maps it; equality and hashing cover the id, the name
 * and the artist list.
 */
package app.song2;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Gson-mapped original of a cover song (key "originSongSimpleData"): song id, name and artists.
 */
public final class OriginSongSimpleData {
    @SerializedName("songId")
    private final long songId;
    @SerializedName("name")
    private final String name;
    @SerializedName("artists")
    private final List<ArtistData> artists;

    public OriginSongSimpleData() {
        this.songId = 0L;
        this.name = "";
        // An absent artists key leaves this shared immutable empty list, so callers can iterate it
        // without a null check but cannot add to it.
        this.artists = Collections.emptyList();
    }

    public final long getSongId() {
        return songId;
    }

    public final String getName() {
        return name;
    }

    public final List<ArtistData> getArtists() {
        return artists;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OriginSongSimpleData)) {
            return false;
        }
        OriginSongSimpleData other = (OriginSongSimpleData) o;
        // List equality compares the artists pairwise in order through ArtistData.equals, so the
        // same artists in another order are unequal.
        return songId == other.songId && Objects.equals(name, other.name) && Objects.equals(artists, other.artists);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(songId, name, artists);
    }

    @Override
    public final String toString() {
        return "OriginSongSimpleData(songId=" + songId + ", name=" + name + ", artists=" + artists + ")";
    }
}
