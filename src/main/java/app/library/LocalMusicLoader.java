/*
 * Queries the media store for audio flagged as music and turns each row into a media item that
 * carries its album.
 */
package app.library;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.MediaItem;
import app.mediaitems.MediaItems;
import app.songs.Song;

/**
 * Loader of the songs stored on the device, for the Mine tab's local music page; made by ServiceFactory(1).
 */
public final class LocalMusicLoader {
    /** The media store's music by title, as play-queue items that play from their content URIs. */
    public List<MediaItem> load(Context context) {
        ArrayList<MediaItem> songs = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION};
        // Rows come sorted by title; a null cursor gives an empty list, and the cursor is closed
        // when the loop ends.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indices follow the order of columns: 0 is the id, 1 the title, 2 the
                // artist, 3 the album and 4 the duration.
                long id = cursor.getLong(0);
                String uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString();
                // Local songs have no cover, and their URL is the content URI built from the row's
                // id.
                Song song = new Song(id, cursor.getString(1), cursor.getString(2), null, uri, cursor.getLong(4));
                songs.add(MediaItems.withAlbum(MediaItems.toMediaItem(song), cursor.getString(3)));
            }
        }
        return songs;
    }
}
