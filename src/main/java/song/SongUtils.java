package song;

import Q0.s_2;

/** Names of a song's files. */
public final class SongUtils {
    private SongUtils() {
    }

    /** The name of the song's saved lyrics file: its media id with ".lrc". */
    public static String getLrcFileName(s_2 song) {
        return song.a + ".lrc";
    }
}
