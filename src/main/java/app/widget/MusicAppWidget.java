/*
 * Singleton holder for the home-screen music widget that keeps the playback controller, current
 * widget state, an update job and two state flows in static fields, and runs coroutines on a
 * main-thread scope. createState maps the current MediaItem onto a WidgetState's text fields, and
 * getPlayer reaches the media controller through the shared PlaybackController.
 */
package app.widget;

import androidx.media3.session.MediaController;
import androidx.media3.common.MediaItem;
import androidx.glance.appwidget.MiscUtils;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import convert.SongConverter;

import model.Song;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import app.state.PlaybackController;

public final class MusicAppWidget implements CoroutineScope {
    public static PlaybackController controller;
    public static WidgetState state;
    public static Job updateJob;
    /**
     * Holds the property reference for the widgetStore delegate, built in the static block before
     * INSTANCE is created.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final MusicAppWidget INSTANCE;

    static {
        PropertyReference1Impl widgetStoreProperty = new PropertyReference1Impl(MusicAppWidget.class, "widgetStore",
                "getWidgetStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        kotlin.jvm.internal.Reflection.property1(widgetStoreProperty);
        delegatedProperties = new KProperty[]{widgetStoreProperty};
        INSTANCE = new MusicAppWidget();
    }

    /**
     * Preferences DataStore named "MusicAppWidget", read through this delegate.
     */
    public static final kotlin.properties.ReadOnlyProperty widgetStoreDelegate = androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore("MusicAppWidget");

    /**
     * MainScope runs on the main dispatcher with a supervisor job; getCoroutineContext exposes it,
     * so coroutines launched on INSTANCE run on the main thread.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public static final MutableStateFlow defaultFlow = StateFlowKt.MutableStateFlow(null);

    /**
     * Refers to the same flow object as defaultFlow, not a copy; readOnlyStateFlow below likewise
     * aliases stateFlow.
     */
    public static final MutableStateFlow readOnlyDefaultFlow = defaultFlow;

    /**
     * Starts as null until a state is emitted.
     */
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);

    public static final MutableStateFlow readOnlyStateFlow = stateFlow;

    /** 根据当前歌曲生成新的小部件状态，播放状态沿用旧值 */
    public static WidgetState createState(WidgetState state, Context context, MediaItem song) {
        String title;
        String album = null;
        // A null song gives a null entity, so the title falls back to a resource string and the
        // artist and album become empty.
        Song songCompat = song != null ? SongConverter.toSongEntity(song) : null;
        String songTitle = songCompat != null ? songCompat.title : null;
        if (songTitle == null) {
            songTitle = "";
        }
        if (songTitle.length() == 0) {
            String fallbackTitle = context.getString(2131886380);
            Intrinsics.checkNotNullExpressionValue(fallbackTitle, "getString(...)");
            title = fallbackTitle;
        } else {
            title = songTitle;
        }
        String artist = songCompat != null ? songCompat.artist : null;
        if (artist == null) {
            artist = "";
        }
        if (songCompat != null) {
            // Type 0 keeps the album as stored; other types pass it through toProxiedNeteaseUrl.
            album = songCompat.type == 0 ? songCompat.album : MiscUtils.Companion.toProxiedNeteaseUrl(songCompat.album);
        }
        // Mask 8 keeps isPlaying from the previous state while replacing title, artist and album;
        // the false passed here is ignored.
        return WidgetState.copy(state, title, artist, album == null ? "" : album, false, 8);
    }

    /**
     * Returns null until controller has been set.
     */
    public final MediaController getPlayer() {
        PlaybackController playbackController = controller;
        if (playbackController == null) {
            return null;
        }
        return playbackController.getPlayer();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

}
