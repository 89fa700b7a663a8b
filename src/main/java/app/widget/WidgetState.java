/*
 * Immutable snapshot of what the widget shows: song title, artist, album text and whether playback
 * is running. copy builds a new state from an old one, taking from the old state every field whose
 * mask bit is set, and equals and hashCode use all four fields.
 */
package app.widget;

import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetState {
    public final String title;
    public final String artist;
    public final String album;
    public final boolean isPlaying;

    public WidgetState() {
        this(0);
    }

    public WidgetState(String title, String artist, String album, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(album, "album");
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.isPlaying = isPlaying;
    }

    /**
     * The int argument is not used; the result has empty text and is not playing.
     */
    public WidgetState(int i) {
        this("", "", "", false);
    }

    /** mask 中置位的字段沿用 state 的旧值 */
    public static WidgetState copy(WidgetState state, String title, String artist, String album, boolean isPlaying,
            int mask) {
        // Bits: 1 keeps the title, 2 the artist, 4 the album, 8 isPlaying. Example: mask 8 with
        // ("A", "B", "C", false) over an old state that is playing gives ("A", "B", "C", true).
        if ((mask & 1) != 0) {
            title = state.title;
        }
        if ((mask & 2) != 0) {
            artist = state.artist;
        }
        if ((mask & 4) != 0) {
            album = state.album;
        }
        boolean isPlaying2 = (mask & 8) != 0 ? state.isPlaying : isPlaying;
        // Null checks run after merging, so a null argument passes when its bit is set, because
        // the old value replaces it.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(album, "album");
        return new WidgetState(title, artist, album, isPlaying2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetState)) {
            return false;
        }
        WidgetState other = (WidgetState) obj;
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.artist, other.artist) && Intrinsics.areEqual(this.album, other.album) && this.isPlaying == other.isPlaying;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        int withArtist = HashUtils.mix(this.artist, result, 31);
        // The flag adds 1231 or 1237, the same values Boolean.hashCode uses.
        return HashUtils.mix(this.album, withArtist, 31) + (this.isPlaying ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WidgetState(title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", isPlaying=" + this.isPlaying + ")";
    }
}
