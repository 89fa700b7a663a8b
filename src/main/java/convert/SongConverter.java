package convert;

import android.net.Uri;
import android.os.Bundle;

import Q0.s_2;
import Q0.u_2;
import app.mediaitems.MediaItems;
import model.Song;

/** Converts between the player's media items and the play_list rows. */
public final class SongConverter {
    private SongConverter() {
    }

    public static Song toSongEntity(s_2 item) {
        Song song = new Song();
        song.uniqueId = item.a;
        try {
            song.songId = Long.parseLong(item.a);
        } catch (NumberFormatException e) {
            song.songId = 0;
        }
        song.title = item.d.a == null ? "" : item.d.a.toString();
        song.artist = item.d.b == null ? "" : item.d.b.toString();
        song.album = MediaItems.getAlbum(item.d);
        String cover = MediaItems.getCoverUrl(item.d);
        song.albumCover = cover == null ? "" : cover;
        song.duration = MediaItems.getDuration(item.d);
        song.uri = item.b == null ? "" : String.valueOf(item.b.a);
        return song;
    }

    public static s_2 toMediaItem(Song song) {
        Bundle extras = new Bundle();
        extras.putLong(MediaItems.EXTRA_DURATION, song.duration);
        extras.putString(MediaItems.EXTRA_ALBUM, song.album);
        Uri cover = song.albumCover.isEmpty() ? null : Uri.parse(song.albumCover);
        return new s_2(song.uniqueId, new s_2.LocalConfiguration(Uri.parse(song.uri)), new u_2(song.title, song.artist, cover, extras));
    }
}
