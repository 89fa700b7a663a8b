/*
 * Builds one text row per search result and routes its click, through ItemClickListener kind 1, to
 * the handler given at construction.
 */
package app.result;

import android.content.Context;
import android.widget.TextView;

import androidx.glance.appwidget.MiscUtils;

import app.song2.SongData;
import app.songlist.ItemClickListener;
import app.util.SongFormatter;
import model.PlaylistData;

/** Shows a search result (a list narrowed to its matching songs) with the keyword highlighted; a click hands it to the handler. */
public final class ResultDelegate {
    public final Handler resultHandler;

    public interface Handler {
        void handle(PlaylistData result);
    }

    public ResultDelegate(Handler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public TextView create(Context context, PlaylistData item, String keyword) {
        // The text is the list's name, then one line per song written as "name - artist".
        StringBuilder text = new StringBuilder(item.getName());
        for (SongData song : item.getSongs()) {
            text.append('\n').append(song.getName()).append(" - ").append(SongFormatter.getArtistText(song));
        }
        TextView row = new TextView(context);
        // The keyword is highlighted across the whole text, the list name included.
        row.setText(MiscUtils.Companion.highlightKeywords(context, text.toString(), keyword));
        row.setOnClickListener(new ItemClickListener(this, 1, item));
        return row;
    }
}
