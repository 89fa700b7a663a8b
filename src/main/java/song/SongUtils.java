/*
 * Lyrics files are named by the media id alone, so a song with id "42" uses "42.lrc".
 */
package song;

import androidx.media3.common.MediaItem;

/** Names of a song's files. */
public final class SongUtils {
    private SongUtils() {
    }

    /** The name of the song's saved lyrics file: its media id with ".lrc". */
    public static String getLrcFileName(MediaItem song) {
        return song.mediaId + ".lrc";
    }
}
