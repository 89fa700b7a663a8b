package util;

import Q0.s_2;

import app.mediaitems.MediaItems;
import app.songs.Song;
import app.song2.SongData;
import app.util.SongFormatter;

/** Turns a server song into a play-queue item; its stream URL is asked for when it plays. */
public final class SongMapper {
    private SongMapper() {
    }

    public static s_2 toPlayerSong(SongData song) {
        return MediaItems.toMediaItem(new Song(song.getSongId(), song.getName(), SongFormatter.getArtistText(song),
                song.getAlbum().getPicUrl(), "", song.getDuration()));
    }
}
