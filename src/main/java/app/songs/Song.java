/*
 * Holds one song as six final fields set once by the constructor, with no checks, so null values
 * pass through unchanged.
 */
package app.songs;

/** A song of a song list: its id, title, artist, cover, stream URL and duration in milliseconds. */
public final class Song {
    public final long id;
    public final String name;
    public final String artist;
    public final String coverUrl;
    public final String url;
    public final long duration;

    public Song(long id, String name, String artist, String coverUrl, String url, long duration) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.coverUrl = coverUrl;
        this.url = url;
        this.duration = duration;
    }
}
