package util;

import Q0.s_2;

import app.mediaitems.MediaItems;
import app.song2.SongData;

/** Turns a server song into a play-queue item; its stream URL is asked for when it plays. */
public final class SongMapper {
    private SongMapper() {
    }

    public static s_2 toPlayerSong(SongData song) {
        return MediaItems.withAlbum(MediaItems.toMediaItem(MediaItems.toSong(song)), song.getAlbum().getName());
    }
}
