/*
 * The server song goes through MediaItems.toSong and then toMediaItem, and withAlbum is given the
 * song's album name for the finished item.
 */
package util;

import androidx.media3.common.MediaItem;

import app.mediaitems.MediaItems;
import app.song2.SongData;

/** Turns a server song into a play-queue item; its stream URL is asked for when it plays. */
public final class SongMapper {
    private SongMapper() {
    }

    public static MediaItem toPlayerSong(SongData song) {
        return MediaItems.withAlbum(MediaItems.toMediaItem(MediaItems.toSong(song)), song.getAlbum().getName());
    }
}
