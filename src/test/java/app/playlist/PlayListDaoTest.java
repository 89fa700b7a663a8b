/*
 * Checks the play-list table through the DAO of the app database. Inserting a song whose uniqueId
 * already exists replaces that row and moves it after the others in getAll order. Deleting matches
 * on uniqueId alone and ignores absent ids, and clear leaves the table empty.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import me.wcy.music.AppComponent;
import model.Song;

@RunWith(RobolectricTestRunner.class)
public class PlayListDaoTest {
    private static Song song(String id, String title) {
        Song song = new Song();
        song.uniqueId = id;
        song.title = title;
        return song;
    }

    @Test
    public void insertsReadsDeletesAndClears() {
        PlayListDao dao = new AppComponent(RuntimeEnvironment.getApplication()).getDatabase().playListDao();
        dao.insertAll(new ArrayList<>(Arrays.asList(song("1", "A"), song("2", "B"), song("3", "C"))));
        dao.insertAll(new ArrayList<>(Arrays.asList(song("2", "B2"))));
        // Row "2" now carries title B2 and sits after "3", so the second insert replaced the row
        // rather than adding a copy.
        assertEquals(Arrays.asList("1:A", "3:C", "2:B2"), rows(dao));

        // The title differs from the stored one, and the row still goes, so delete matches on
        // uniqueId only.
        dao.delete(song("1", "ignored"));
        dao.delete(song("9", "absent"));
        assertEquals(Arrays.asList("3:C", "2:B2"), rows(dao));

        dao.clear();
        assertEquals(0, dao.getAll().size());
    }

    /**
     * Flattens each row to "id:title" so that both order and content compare as one list.
     */
    private static ArrayList<String> rows(PlayListDao dao) {
        ArrayList<String> rows = new ArrayList<>();
        for (Song song : dao.getAll()) {
            rows.add(song.uniqueId + ":" + song.title);
        }
        return rows;
    }
}
