/*
 * One class implements many unrelated callback interfaces for preferences, media sessions,
 * extractors and input handling, and each method casts the shared target to the type it needs.
 * Only onAction reads type; the other methods behave the same whatever type was passed. The
 * preference callbacks update a settings summary or open a URL. The session tasks set media items,
 * forward play requests or hand a player to a consumer. The seeker maps a time to a FLAC sample
 * index, and onCommitContent turns content from an input method into a receive-content request on
 * a view.
 */
package app.main.listeners;

import androidx.media3.common.FlagSet;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

import app.media.internal.Util;

import androidx.media3.session.MediaControllerImplBase;
import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.MediaControllerImplLegacy;
import androidx.media3.session.PlayerWrapper;

import analytics.PlaybackAnalytics;

import app.media.internal.ListenerGroup;
import app.media.internal.ParsableBuffer;
import app.media.internal.ValueConsumer;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.preference.Preference;

import androidx.core.view.ViewCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

import com.google.common.collect.ImmutableList;

import container.ReorderingQueue;

import extractor.CaptionUtil;

import java.util.List;

import me.wcy.music.R;
import me.wcy.music.main.AboutActivity;
import me.wcy.music.main.SettingsActivity;

import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;

import ts.SeiParser;

public final class MultiCallbackListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener,
        BinarySearchSeeker.SeekTimestampConverter, ListenerGroup.Event, ListenerGroup.IterationFinishedEvent,
        MediaSessionLegacyStub.SessionTask, SessionDispatcher.SessionTask,
        ValueConsumer,
        SessionDispatcher.ControllerPlayerTask, ReorderingQueue.Output, MaterialShapeDrawable.OnCornerSizeChangeListener {

    /**
     * Read only by onAction, where 3, 4 and 10 have their own branches and every other value falls
     * to the default.
     */
    public final int type;
    /**
     * Its class depends on which callback is invoked, so a listener must be built with the target
     * that method casts to.
     */
    public final Object target;

    public MultiCallbackListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPreferenceChange(Preference preference, Object newValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preference, "preference");
        // The new value is turned into a string and mapped to its display label through the paired
        // entries and values arrays; that label becomes the filter time preference's summary.
        String value = newValue.toString();
        SettingsActivity.SettingsFragment provider = ((SettingsActivity.SettingsFragment) target);

        provider.filterTimePreference.getValue().setSummary(provider.getEntryLabel(value, R.array.filter_time_entries, R.array.filter_time_values));

    }

    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // On API 25 and above with flag bit 1 set, permission is requested first; if that throws,
        // the content is refused and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.mImpl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable contentInfo = (Parcelable) inputContentInfo.mImpl.getInputContentInfo();
            // The caller's bundle is copied, not modified, before the content info is added under
            // the extra key.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        InputContentInfoCompat.InputContentInfoCompatImpl info = inputContentInfo.mImpl;
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat.BuilderCompat builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clip, 2);
        } else {
            ContentInfoCompat.BuilderCompatImpl compatBuilder = new ContentInfoCompat.BuilderCompatImpl();
            builder = compatBuilder;
            compatBuilder.mClip = clip;
            compatBuilder.mSource = 2;
        }

        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(opts);
        // Returns true only when the view consumed all of the content, that is, when
        // performReceiveContent leaves no remainder.
        return ViewCompat.performReceiveContent((View) target, builder.build()) == null;
    }

    @Override
    public void onPreferenceClick(Preference it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ((AboutActivity.AboutFragment) target).openUrl(String.valueOf(it.getSummary()));
    }

    @Override
    public void onAction(Object listener) {
        switch (this.type) {
            case 3:
                ((Player.Listener) listener).onAvailableCommandsChanged(((MediaControllerImplBase) this.target).intersectedPlayerCommands);
                return;
            case 4:
                ((Player.Listener) listener).onAvailableCommandsChanged(((MediaControllerImplLegacy.ControllerInfo) this.target).availableCommands);
                return;
            case 10:
                ((Player.Listener) listener).onMetadata((Metadata) this.target);
                return;
            default:
                ((PlaybackAnalytics) listener).getClass();
                return;
        }

    }

    @Override
    public void accept(Object source) {
        ((PlayerWrapper) source).setPlaylistMetadata((MediaMetadata) this.target);
    }

    @Override
    public void run(SessionContext.ControllerEntry controller) {
        ((MediaSessionLegacyStub) this.target).sessionImpl.handleMediaControllerPlayRequest(controller, true);
    }

    @Override
    public void onOffset(long time, ParsableBuffer output) {
        // Passes the time and buffer on to CaptionUtil together with the SEI parser's outputs.
        CaptionUtil.consume(time, output, ((SeiParser) this.target).outputs);
    }

    @Override
    public long timeUsToTargetTime(long position) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Scales position by the sample rate over one million, then clamps the result to 0 through
        // the total samples minus 1. For example, position 500000 at 44100 Hz gives 22050.
        return Util.h(position * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public Object onRender(SessionHandler source, SessionContext.ControllerEntry controller, int index) {
        // Wraps the single target item in a one-element immutable list before handing it to
        // setMediaItems.
        return source.setMediaItems(controller, ImmutableList.of((MediaItem) target));
    }

    @Override
    public void run(PlayerWrapper player, SessionContext.ControllerEntry controller) {
        ((ValueConsumer) target).accept(player);
    }

    @Override
    public void onIterationFinished(Object listener, FlagSet flags) {
        Player.Listener callback = (Player.Listener) listener;
        ((MediaControllerImplLegacy) target).getClass();

        // Each listener gets the collected flags, wrapped as Player.Events, in one onEvents call.
        callback.onEvents(new Player.Events(flags));
    }

    public MultiCallbackListener(PlaybackAnalytics.EventMoment origin, List target) {
        // Fixes type at 11, which onAction sends to its default branch.
        this.type = 11;
        this.target = target;
    }

}
