package app.songlist;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.songs.Song;

/** The songs of the list on screen, in display order. */
public final class SongListViewModel extends ViewModel {
    public final ArrayList<Song> songs = new ArrayList<>();
}
