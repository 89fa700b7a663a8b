/*
 * Plain holder of one queued song, read and written field by field; every string starts as "" and
 * every number as 0 until assigned.
 */
package model;

/** A row of the play_list table: one song of the play queue (also called SongEntity). */
public final class Song {
    public int type;
    public long songId;
    public String title = "";
    public String artist = "";
    public long artistId;
    public String album = "";
    public long albumId;
    public String albumCover = "";
    public long duration;
    public String uri = "";
    public String path = "";
    public String fileName = "";
    public long fileSize;
    public String uniqueId = "";
}
