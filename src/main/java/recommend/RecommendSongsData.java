/*
 * Gson fills dailySongs from the reply. When the key is missing, the list stays the constructor's
 * empty list, so a missing key gives no null.
 */
package recommend;

import app.song2.SongData;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Gson-mapped daily recommended songs (the data of the recommend/songs reply).
 */
public final class RecommendSongsData {
    @SerializedName("dailySongs")
    private final List<SongData> dailySongs;

    public RecommendSongsData() {
        this.dailySongs = Collections.emptyList();
    }

    public final List<SongData> getDailySongs() {
        return dailySongs;
    }
}
