package app.mediaitems;

import android.net.Uri;
import android.os.Bundle;

import Q0.s_2;
import Q0.u_2;

import app.song2.SongData;
import app.songs.Song;
import app.util.SongFormatter;

/** Converts songs to player media items and reads the song details a media item carries. */
public final class MediaItems {
    public static final String EXTRA_DURATION = "duration";
    public static final String EXTRA_ALBUM = "album";

    private MediaItems() {
    }

    public static s_2 toMediaItem(Song song) {
        Bundle extras = new Bundle();
        extras.putLong(EXTRA_DURATION, song.duration);
        Uri artwork = song.coverUrl == null || song.coverUrl.isEmpty() ? null : Uri.parse(song.coverUrl);
        return new s_2(String.valueOf(song.id), new s_2.LocalConfiguration(Uri.parse(song.url)), new u_2(song.name, song.artist, artwork, extras));
    }

    /** A server song as a song of a list, without a stream URL. */
    public static Song toSong(SongData song) {
        return new Song(song.getSongId(), song.getName(), SongFormatter.getArtistText(song), song.getAlbum().getPicUrl(), "", song.getDuration());
    }

    /** The item with its album name among its extras. */
    public static s_2 withAlbum(s_2 item, String album) {
        item.d.extras.putString(EXTRA_ALBUM, album);
        return item;
    }

    public static String getAlbum(u_2 metadata) {
        return metadata.extras == null ? "" : metadata.extras.getString(EXTRA_ALBUM, "");
    }

    public static long getDuration(u_2 metadata) {
        Bundle extras = metadata.extras;
        return extras == null ? 0L : extras.getLong(EXTRA_DURATION, 0L);
    }

    public static String getCoverUrl(u_2 metadata) {
        return metadata.artworkUri == null ? null : metadata.artworkUri.toString();
    }

    /** A song of a file on the device; online songs have their URL from the server, or none yet. */
    public static boolean isLocal(s_2 item) {
        if (item.b == null || item.b.a == null) {
            return false;
        }
        String scheme = item.b.a.getScheme();
        return "file".equals(scheme) || "content".equals(scheme);
    }
}
