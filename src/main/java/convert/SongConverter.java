/*
 * Maps between a media3 MediaItem and a Song row in both directions. toSongEntity flattens the
 * item's id, metadata and playback uri into plain fields, using empty strings where a value is
 * missing. toMediaItem rebuilds an item from those fields and carries the duration and album in
 * the metadata extras under MediaItems' keys.
 */
package convert;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import app.mediaitems.MediaItems;
import model.Song;

/** Converts between the player's media items and the play_list rows. */
public final class SongConverter {
    private SongConverter() {
    }

    public static Song toSongEntity(MediaItem item) {
        Song song = new Song();
        song.uniqueId = item.mediaId;
        try {
            // The numeric song id is taken from the media id only when that id parses as a decimal
            // long. Any other id leaves songId at 0, while uniqueId still keeps the original
            // string.
            song.songId = Long.parseLong(item.mediaId);
        } catch (NumberFormatException e) {
            song.songId = 0;
        }
        song.title = item.mediaMetadata.title == null ? "" : item.mediaMetadata.title.toString();
        song.artist = item.mediaMetadata.artist == null ? "" : item.mediaMetadata.artist.toString();
        song.album = MediaItems.getAlbum(item.mediaMetadata);
        String cover = MediaItems.getCoverUrl(item.mediaMetadata);
        song.albumCover = cover == null ? "" : cover;
        song.duration = MediaItems.getDuration(item.mediaMetadata);
        song.uri = item.localConfiguration == null ? "" : String.valueOf(item.localConfiguration.uri);
        return song;
    }

    public static MediaItem toMediaItem(Song song) {
        Bundle extras = new Bundle();
        extras.putLong(MediaItems.EXTRA_DURATION, song.duration);
        extras.putString(MediaItems.EXTRA_ALBUM, song.album);
        // An empty albumCover becomes a null artwork uri instead of being parsed. This mirrors the
        // empty default that toSongEntity writes when there is no cover.
        Uri cover = song.albumCover.isEmpty() ? null : Uri.parse(song.albumCover);
        return new MediaItem(song.uniqueId, new MediaItem.LocalConfiguration(Uri.parse(song.uri)), new MediaMetadata(song.title, song.artist, cover, extras));
    }
}
