/*
 * Builds display text for a song's artists.
 */
package app.util;

import app.song2.ArtistData;
import app.song2.SongData;

/** Text shown for a song. */
public final class SongFormatter {
    private SongFormatter() {
    }

    /** The artists' names joined by "/". */
    public static String getArtistText(SongData song) {
        StringBuilder text = new StringBuilder();
        for (ArtistData artist : song.getArtists()) {
            // A separator precedes every name but the first: artists A, B and C give A/B/C, and no
            // artists give an empty string.
            if (text.length() > 0) {
                text.append('/');
            }
            text.append(artist.getName());
        }
        return text.toString();
    }
}
