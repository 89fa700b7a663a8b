/*
 * Drives the home-screen widget from MusicAppWidget's shared state. onUpdate makes sure the
 * playback controller exists and draws the stored or a freshly made state. follow() subscribes to
 * the controller's song and play-state flows, builds a state for each change and passes it to
 * show(). show() records the state in MusicAppWidget and redraws every instance of this widget
 * through render().
 */
package app.widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.concurrent.CancellationException;

import androidx.media3.common.MediaItem;
import app.state.PlaybackController;
import app.state.SessionState;
import app.state.PlayState;
import app.widget.remote.CheckedViewUpdater;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import me.wcy.music.R;

/** The home-screen widget: shows MusicAppWidget's state (title, artist, album, play state) and follows the playback controller. */
public final class MusicWidgetReceiver extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        // Starts the controller (which joins the widget) so a saved queue's song shows.
        SessionState.getPlaybackController((Application) context.getApplicationContext());
        manager.updateAppWidget(ids, render(context, current(context)));
    }

    /** Joins the widget to the controller: each song change or play/pause makes a new state and shows it. */
    public static void follow(Context context, PlaybackController controller) {
        MusicAppWidget.controller = controller;
        // Cancels the previous subscription first, so a repeated follow() leaves only one
        // collector updating the widget.
        if (MusicAppWidget.updateJob != null) {
            MusicAppWidget.updateJob.cancel((CancellationException) null);
        }
        // Each song and play-state pair builds on the last shown state, and isPlaying is true only
        // while the play state is PlayState.Playing. The job runs in MusicAppWidget.INSTANCE as
        // its CoroutineScope.
        MusicAppWidget.updateJob = FlowKt.launchIn(FlowKt.onEach(FlowKt.combine(controller.getCurrentSongFlow(), controller.getPlayStateFlow(),
                (song, playState, continuation) -> WidgetState.copy(MusicAppWidget.createState(current(context), context, (MediaItem) song),
                        null, null, null, playState instanceof PlayState.Playing, 7)),
                (state, continuation) -> {
                    show(context, (WidgetState) state);
                    return Unit.INSTANCE;
                }), MusicAppWidget.INSTANCE);
    }

    static void show(Context context, WidgetState state) {
        // Stored before drawing, so later onUpdate calls redraw the same content through
        // current().
        MusicAppWidget.state = state;
        MusicAppWidget.stateFlow.setValue(state);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, MusicWidgetReceiver.class)), render(context, state));
    }

    private static WidgetState current(Context context) {
        // Before any state has been shown, a new one is made with no song.
        return MusicAppWidget.state != null ? MusicAppWidget.state : MusicAppWidget.createState(new WidgetState(), context, null);
    }

    static RemoteViews render(Context context, WidgetState state) {
        // A new RemoteViews each time, so every field of the state is set on every draw.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_music);
        views.setTextViewText(R.id.widget_title, state.title);
        views.setTextViewText(R.id.widget_artist, state.artist);
        views.setTextViewText(R.id.widget_album, state.album);
        CheckedViewUpdater.instance.setChecked(views, R.id.widget_play, state.isPlaying);
        return views;
    }
}
