/*
 * Holds one playlist as read from JSON by Gson, plus a songs list that only code fills. The
 * no-argument constructor sets empty strings, zeros and an empty tag list, and Gson then
 * overwrites only the fields present in the response, so a missing field keeps its default.
 * Equality and hashing use the scalar fields only.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.song2.SongData;

/**
 * Gson-mapped playlist summary (playlist lists, top lists, playlist detail): id, name, cover,
 * description, counts, tags and the top list's update note; songs are the first songs a screen fetched for it.
 */
public final class PlaylistData {
    @SerializedName("id")
    private final long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("coverImgUrl")
    private final String coverImgUrl;
    @SerializedName("description")
    private final String description;
    @SerializedName("playCount")
    private final long playCount;
    @SerializedName("trackCount")
    private final int trackCount;
    @SerializedName("updateFrequency")
    private final String updateFrequency;
    @SerializedName("userId")
    private final long userId;
    @SerializedName("tags")
    private final List<String> tags = Collections.emptyList();
    /**
     * transient keeps Gson from reading or writing it, so it stays empty until setSongs.
     */
    private transient List<SongData> songs = Collections.emptyList();

    public PlaylistData() {
        this.id = 0L;
        this.name = "";
        this.coverImgUrl = "";
        this.description = "";
        this.playCount = 0L;
        this.trackCount = 0;
        this.updateFrequency = "";
        this.userId = 0L;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getCoverImgUrl() {
        return coverImgUrl;
    }

    public final String getDescription() {
        return description;
    }

    public final long getPlayCount() {
        return playCount;
    }

    public final int getTrackCount() {
        return trackCount;
    }

    public final String getUpdateFrequency() {
        return updateFrequency;
    }

    /** The owner's user id. */
    public final long getUserId() {
        return userId;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final List<SongData> getSongs() {
        return songs;
    }

    public final void setSongs(List<SongData> songs) {
        // Stores the given list itself, so later changes to that list show through getSongs.
        this.songs = songs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistData)) {
            return false;
        }
        PlaylistData other = (PlaylistData) o;
        // userId, tags and songs are left out, so two instances that differ only in those compare
        // equal, such as the same playlist before and after its songs are fetched.
        return id == other.id && playCount == other.playCount && trackCount == other.trackCount
                && Objects.equals(name, other.name) && Objects.equals(coverImgUrl, other.coverImgUrl)
                && Objects.equals(description, other.description) && Objects.equals(updateFrequency, other.updateFrequency);
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields as equals, so equal objects always hash alike.
        return Objects.hash(id, name, coverImgUrl, description, playCount, trackCount, updateFrequency);
    }

    @Override
    public final String toString() {
        return "PlaylistData(id=" + id + ", name=" + name + ", trackCount=" + trackCount + ")";
    }
}
