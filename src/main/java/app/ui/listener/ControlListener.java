/*
 * Routes many callback interfaces to one stored `target`, casting it per callback, while `kind`
 * picks the event in `onAction`. The callbacks handle the dark-mode preference, caption tracks,
 * video surfaces, session media item requests, listener events, SEI caption offsets, karaoke seek
 * clicks, controller release and opening a link from a preference. A callback whose cast does not
 * match the target throws ClassCastException.
 */
package app.ui.listener;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.common.MediaItem;
import analytics.PlaybackAnalytics;

import kotlin.reflect.KProperty;
import app.media.internal.ListenerGroup;
import app.media.internal.ParsableBuffer;
import app.media.internal.ValueConsumer;

import android.view.Surface;

import androidx.preference.Preference;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import container.ReorderingQueue;

import darkmode.DarkModeService;

import delegate.PrefDelegates;

import extractor.CaptionUtil;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import me.wcy.lrcview.LrcView;
import me.wcy.music.R;
import me.wcy.music.main.AboutActivity;
import me.wcy.music.main.SettingsActivity;
import me.wcy.music.main.playing.KaraokeActivity;

import androidx.media3.common.Player;

import prefs.AppSettings;

import session.SessionConnector;
import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;
import session.VideoOutput;

import source.LoadData;
import source.LoadInfo;

import ts.SeiParser;

public final class ControlListener implements Function, Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener, LrcView.OnPlayClickListener, ReorderingQueue.Output, ListenerGroup.Event, SessionConnector.ControllerCallback, SessionDispatcher.SessionTask, ValueConsumer {
    public final int kind;
    public final Object target;
    /**
     * Updates the dark mode summary first, then maps "1" to Light, "2" to Dark and any other value
     * to FollowSystem. The setting is written and the mode applied only when the stored name
     * differs, so picking the current mode again changes nothing.
     */
    @Override
    public void onPreferenceChange(Preference preference, Object value) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        String modeValue = value.toString();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) target;
        fragment.darkModePreference.getValue().setSummary(fragment.getEntryLabel(modeValue, R.array.dark_mode_entries, R.array.dark_mode_values));
        Intrinsics.checkNotNullParameter(modeValue, "value");
        DarkModeService.Mode mode = modeValue.equals("1") ? DarkModeService.Mode.Light.INSTANCE : modeValue.equals("2") ? DarkModeService.Mode.Dark.INSTANCE : DarkModeService.Mode.FollowSystem.INSTANCE;
        // darkModeService must be initialized; otherwise this throws before anything is stored.
        if(fragment.darkModeService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkModeService");
            throw null;
        }
        AppSettings settings = AppSettings.INSTANCE;
        settings.getClass();
        // Index 4 of the property array is the one the darkMode delegate is read and written with.
        KProperty<Object>[] properties = AppSettings.properties;
        PrefDelegates.StringPref darkModePref = AppSettings.darkMode;
        String current = darkModePref.getValue(settings, properties[4]);
        String themeName = mode.value;
        if(!Intrinsics.areEqual(themeName, current)) {
            Intrinsics.checkNotNullParameter(themeName, "<set-?>");
            darkModePref.setValue(settings, properties[4], themeName);
            DarkModeService.apply(mode);
        }
    }

    /**
     * Returns the caption track unchanged; it fails if `target` is null or not a CaptionReader.
     */
    @Override
    public Object apply(Object item) {
        CaptionTrack track = (CaptionTrack) item;
        ((CaptionReader) target).getClass();
        return track;
    }

    /**
     * Points the given video output at the Surface held in `target`.
     */
    @Override
    public void accept(Object output) {
        ((VideoOutput) output).setSurface((Surface) target);
    }

    /**
     * Ignores `kind` and always replaces the controller's media items with a one-item list of
     * `target`.
     */
    @Override
    public Object onRender(SessionHandler handler, SessionContext.ControllerEntry controller, int sequence) {
        return handler.setMediaItems(controller, ImmutableList.of((MediaItem) target));
    }

    /**
     * Kind 5 reports audio attributes and kind 6 a player error. Any other kind, including 10 from
     * the load-error constructor, sends a load error to an analytics listener.
     */
    @Override
    public void onAction(Object listener) {
        switch(kind) {
            default:
                ((PlaybackAnalytics) listener).onLoadError((LoadData) target);
                break;
            case 5:
                ((Player.Listener) listener).onAudioAttributesChanged((AudioAttributes) target);
                break;
            case 6:
                ((Player.Listener) listener).onPlayerError((PlaybackException) target);
                break;
        }
    }

    /**
     * Works like caption offset handling, but feeds the outputs of the SeiParser in `target`.
     */
    @Override
    public void onOffset(long offsetUs, ParsableBuffer offsetBy) {
        CaptionUtil.consume(offsetUs, offsetBy, ((SeiParser) target).outputs);
    }

    /**
     * Seeks the karaoke player to the clicked lyric time when a player exists.
     */
    @Override
    public boolean onPlayClick(long timeMs) {
        KaraokeActivity activity = (KaraokeActivity) target;
        ExoPlayerImpl player = activity.player;
        if(player != null) {
            player.seekTo(timeMs);
            return true;
        }
        return true;
    }

    /**
     * Refreshes the connector service's notifier when a controller is released.
     */
    @Override
    public void onRelease(SessionContext.ControllerEntry controller) {
        ((SessionConnector) target).service.notifier.refresh();
    }

    /**
     * Opens the preference summary as a URL; a null summary becomes the text "null".
     */
    @Override
    public void onPreferenceClick(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "it");
        ((AboutActivity.AboutFragment) target).openUrl(String.valueOf(preference.getSummary()));
    }

    /**
     * Keeps only the load data and drops the event time, load info, error and cancel flag; kind 10
     * reaches the analytics branch of `onAction`.
     */
    public ControlListener(PlaybackAnalytics.EventMoment eventTime, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        kind = 10;
        target = loadData;
    }
    public ControlListener(int kind, Object object) {
        this.kind = kind;
        target = object;
    }
}
