/*
 * Moves song details into and out of player media items. Duration and album travel in the metadata
 * extras under fixed keys, and the cover travels as the artwork URI. toMediaItem and withAlbum
 * write these values, and the getters read them back with defaults.
 */
package app.mediaitems;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import app.song2.SongData;
import app.songs.Song;
import app.util.SongFormatter;

/** Converts songs to player media items and reads the song details a media item carries. */
public final class MediaItems {
    public static final String EXTRA_DURATION = "duration";
    public static final String EXTRA_ALBUM = "album";

    private MediaItems() {
    }

    public static MediaItem toMediaItem(Song song) {
        Bundle extras = new Bundle();
        // The duration goes into extras so that getDuration can read it back.
        extras.putLong(EXTRA_DURATION, song.duration);
        // A null or empty cover URL gives no artwork, and getCoverUrl then returns null.
        Uri artwork = song.coverUrl == null || song.coverUrl.isEmpty() ? null : Uri.parse(song.coverUrl);
        return new MediaItem(String.valueOf(song.id), new MediaItem.LocalConfiguration(Uri.parse(song.url)), new MediaMetadata(song.name, song.artist, artwork, extras));
    }

    /** A server song as a song of a list, without a stream URL. */
    public static Song toSong(SongData song) {
        // The artist text comes from SongFormatter and the cover from the song's album.
        return new Song(song.getSongId(), song.getName(), SongFormatter.getArtistText(song), song.getAlbum().getPicUrl(), "", song.getDuration());
    }

    /** The item with its album name among its extras. */
    public static MediaItem withAlbum(MediaItem item, String album) {
        // Writes into the item's own extras bundle, which toMediaItem always creates, and returns
        // that same item.
        item.mediaMetadata.extras.putString(EXTRA_ALBUM, album);
        return item;
    }

    public static String getAlbum(MediaMetadata metadata) {
        // Items without extras or without an album give an empty string.
        return metadata.extras == null ? "" : metadata.extras.getString(EXTRA_ALBUM, "");
    }

    public static long getDuration(MediaMetadata metadata) {
        Bundle extras = metadata.extras;
        // Missing extras or a missing key give 0.
        return extras == null ? 0L : extras.getLong(EXTRA_DURATION, 0L);
    }

    public static String getCoverUrl(MediaMetadata metadata) {
        return metadata.artworkUri == null ? null : metadata.artworkUri.toString();
    }

    /** A song of a file on the device; online songs have their URL from the server, or none yet. */
    public static boolean isLocal(MediaItem item) {
        if (item.localConfiguration == null || item.localConfiguration.uri == null) {
            return false;
        }
        String scheme = item.localConfiguration.uri.getScheme();
        // A content URI such as those LocalMusicLoader builds counts as local; an http URI does
        // not.
        return "file".equals(scheme) || "content".equals(scheme);
    }
}
