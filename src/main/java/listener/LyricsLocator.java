/*
 * init must run first for the folder lookup. findLyricsPath tries the file beside the audio before
 * the folder and returns the first path that exists, or null.
 */
package listener;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import androidx.media3.common.MediaItem;
import song.SongUtils;

/**
 * Finds a song's local .lrc file: beside a local audio file, or in the app's "music_lrc" folder.
 */
public final class LyricsLocator {
    /**
     * Volatile so a folder set by init on one thread is seen by lookups on another. It stays null
     * when external storage is unavailable.
     */
    private static volatile File lyricsDir;

    private LyricsLocator() {
    }

    public static void init(Context context) {
        lyricsDir = context.getExternalFilesDir("music_lrc");
    }

    public static String findLyricsPath(MediaItem song) {
        Uri uri = song.localConfiguration != null ? song.localConfiguration.uri : null;
        if (uri != null && (uri.getScheme() == null || "file".equals(uri.getScheme())) && uri.getPath() != null) {
            File audio = new File(uri.getPath());
            String name = audio.getName();
            int dot = name.lastIndexOf('.');
            // Only the last extension is replaced, so "a.b.mp3" gives "a.b.lrc". A name whose only
            // dot comes first, like ".mp3", is kept whole as ".mp3.lrc".
            File lrc = new File(audio.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".lrc");
            if (lrc.exists()) {
                return lrc.getPath();
            }
        }
        File dir = lyricsDir;
        if (dir != null && song.mediaId != null && !song.mediaId.isEmpty()) {
            File lrc = new File(dir, SongUtils.getLrcFileName(song));
            if (lrc.exists()) {
                return lrc.getPath();
            }
        }
        return null;
    }
}
