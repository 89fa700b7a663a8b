/*
 * Holds one artist as Gson maps it; artists compare by value over id and name, and print both.
 */
package app.song2;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson-mapped artist of a song (entries of key "ar"): id and name.
 */
public final class ArtistData {
    @SerializedName("id")
    private final long id;
    @SerializedName("name")
    private final String name;

    /**
     * Gson sets fields after this constructor runs, so id 0 and an empty name remain when the
     * reply lacks those keys.
     */
    public ArtistData() {
        this.id = 0L;
        this.name = "";
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArtistData)) {
            return false;
        }
        ArtistData other = (ArtistData) o;
        // Objects.equals lets two null names match instead of throwing.
        return id == other.id && Objects.equals(name, other.name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public final String toString() {
        return "ArtistData(id=" + id + ", name=" + name + ")";
    }
}
