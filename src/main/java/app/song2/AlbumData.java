/*
 * Holds one album as Gson maps it from a song reply; albums compare by value over all three
 * fields.
 */
package app.song2;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson-mapped album of a song (key "al"): id, name and cover picture URL.
 */
public final class AlbumData {
    @SerializedName("id")
    private final long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("picUrl")
    private final String picUrl;

    /**
     * Gson runs this no-argument constructor and then sets the fields it finds, so a key missing
     * from the reply keeps id 0, an empty name and an empty picture URL.
     */
    public AlbumData() {
        this(null);
    }

    public AlbumData(String picUrl) {
        this.id = 0L;
        this.name = "";
        // Through this constructor a null URL is stored as empty.
        this.picUrl = picUrl == null ? "" : picUrl;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPicUrl() {
        return picUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumData)) {
            return false;
        }
        AlbumData other = (AlbumData) o;
        return id == other.id && Objects.equals(name, other.name) && Objects.equals(picUrl, other.picUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, picUrl);
    }

    @Override
    public final String toString() {
        return "AlbumData(id=" + id + ", name=" + name + ", picUrl=" + picUrl + ")";
    }
}
