/*
 * Adapts one object to many unrelated callback interfaces: each callback casts the stored `target`
 * to the type it needs, and `onRender` and `onAction` also branch on `kind`. An instance works
 * only through the callbacks whose casts match its target; calling any other one throws
 * ClassCastException. The callbacks push a new audio session id to renderers, encode subtitle
 * cues, answer session requests and fan events out to listeners. They also consume caption
 * offsets, seek on lyric clicks, react to audio capability changes, open the audio effects panel
 * from settings and apply window insets.
 */
package app.ui.listener;

import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.common.MediaItem;
import analytics.PlaybackAnalytics;

import app.media.internal.ArgumentChecks;
import app.media.internal.ListenerGroup;
import app.media.internal.ParsableBuffer;
import app.media.internal.ValueConsumer;
import app.media.internal.ValueTracker;

import app.scan.DataUtils;

import app.state.PlaybackController;
import app.state.PlayState;

import audio.AudioCaps;
import audio.AudioOutput;
import audio.AudioOutputSink;
import audio.AudioTrackRenderer;
import audio.CapsReceiver;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.audiofx.AudioEffect;
import android.os.Looper;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;

import com.google.common.collect.ImmutableList;

import container.ReorderingQueue;

import extractor.CaptionUtil;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import me.wcy.lrcview.LrcView;
import me.wcy.music.R;
import me.wcy.music.main.SettingsActivity;
import me.wcy.music.main.playing.PlayingActivity;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.PlaybackException;

import androidx.media3.exoplayer.PlaybackInfo;

import session.LibraryRequestParams;
import session.LibrarySessionHandler;
import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;
import session.AudioSessionIdEvent;

import subtitle.CueSerializer;
import subtitle.SubtitleTranscoder;
import subtitle.TimedCues;

import trackselection.TrackSelectorImpl;

public final class ActionListener implements ReorderingQueue.Output, ValueConsumer, Preference.OnPreferenceClickListener, LrcView.OnPlayClickListener, ListenerGroup.Event, SessionDispatcher.SessionTask, ValueTracker.ChangeListener, CapsReceiver.Listener, OnApplyWindowInsetsListener {
    /**
     * Chooses the branch in `onRender` and `onAction`; the other callbacks ignore it.
     */
    public final int kind;
    /**
     * The single object every callback works on; the type it must have depends on which callback
     * is used.
     */
    public final Object target;
    @Override
    public void onStateChanged(Object original, Object newValue) {
        ((Integer) original).getClass();
        Integer audioSessionId = (Integer) newValue;
        // `target` must be the player for this callback.
        ExoPlayerImpl exoPlayer = (ExoPlayerImpl) target;
        exoPlayer.verifyApplicationThread();
        // The same audio session id goes to both 1 and 2 before the AudioSessionIdEvent is queued
        // under 21.
        exoPlayer.sendRendererMessage(1, 10, audioSessionId);
        exoPlayer.sendRendererMessage(2, 10, audioSessionId);
        AudioSessionIdEvent event = new AudioSessionIdEvent(audioSessionId, 1);
        // Listeners hear about the new id only after both renderer messages have been sent.
        exoPlayer.listeners.sendEvent(21, event);
    }

    @Override
    public void accept(Object item) {
        TimedCues timedCues = (TimedCues) item;
        SubtitleTranscoder transcoder = (SubtitleTranscoder) target;
        // These getClass calls reject a null transcoder and a null encoder before any sample is
        // built.
        transcoder.getClass();
        long startTimeUs = timedCues.startTimeUs;
        transcoder.encoder.getClass();
        // The cues and their duration become one byte array, stamped below with the cue start
        // time.
        byte[] data = CueSerializer.serialize(timedCues.cues, timedCues.durationUs);
        SubtitleTranscoder.Sample sample = new SubtitleTranscoder.Sample(startTimeUs, data);
        // Every sample is kept in `samples`, whether or not it is written now.
        transcoder.samples.add(sample);
        // A sample is written at once when no seek time is set or when the cue ends at or after
        // it. With seekTimeUs 5000000, a cue ending at 4000000 is only stored, while one ending at
        // 5000000 is also written.
        long seekTimeUs = transcoder.seekTimeUs;
        // -9223372036854775807L marks an unset time
        if(seekTimeUs == -9223372036854775807L || timedCues.endTimeUs >= seekTimeUs)
            transcoder.writeSample(sample);
    }

    /**
     * Kind 5 replaces the controller's media items with a one-item list holding `target`. Every
     * other kind treats `handler` as a LibrarySessionHandler and `target` as its request
     * parameters. The sequence number is not read.
     */
    @Override
    public Object onRender(SessionHandler handler, SessionContext.ControllerEntry controller, int sequence) {
        switch(kind) {
            default:
                return ((LibrarySessionHandler) handler).onLibraryRequest(controller, (LibraryRequestParams) target);
            case 5:
                return handler.setMediaItems(controller, ImmutableList.of((MediaItem) target));
        }
    }

    /**
     * Kind 4 reports a changed player error and kind 8 the tracks of a PlaybackInfo. Any other
     * kind, including 9 from the video-size constructor, sends a video size to an analytics
     * listener.
     */
    @Override
    public void onAction(Object listener) {
        switch(kind) {
            case 4:
                ((Player.Listener) listener).onPlayerErrorChanged((PlaybackException) target);
                break;
            case 8:
                ((Player.Listener) listener).onTracksChanged(((PlaybackInfo) target).getTracks());
                break;
            default:
                PlaybackAnalytics analytics = (PlaybackAnalytics) listener;
                VideoSize videoSize = (VideoSize) target;
                analytics.onVideoSizeChanged(videoSize);
        }
    }

    /**
     * Hands the offset and buffer to CaptionUtil along with the outputs of the CaptionReader held
     * in `target`.
     */
    @Override
    public void onOffset(long offsetUs, ParsableBuffer offsetBy) {
        CaptionUtil.consume(offsetUs, offsetBy, ((CaptionReader) target).outputs);
    }

    /**
     * Seeks only while playing or paused, and resumes playback when paused; in any other state it
     * returns false without seeking.
     */
    @Override
    public boolean onPlayClick(long timeMs) {
        PlayingActivity activity = (PlayingActivity) target;
        PlayState playState = (PlayState) activity.getViewModel().getPlayStateFlow().getValue();
        // A null play state throws here instead of being treated as "not playing".
        playState.getClass();
        if (playState instanceof PlayState.Playing || playState instanceof PlayState.Paused) {
            // The position is narrowed to int, so it is exact only up to Integer.MAX_VALUE
            // milliseconds, about 24.8 days.
            activity.getViewModel().seekTo((int) timeMs);
            if(playState instanceof PlayState.Paused)
                activity.getViewModel().playPause();
            return true;
        }
        return false;
    }

    /**
     * Must run on the sink's playback looper; otherwise the check fails, naming both threads, or
     * "null" for a missing looper. A new capabilities value is stored and passed on to the track
     * selector behind the renderer's capabilities listener.
     */
    @Override
    public void onRendererChange(AudioCaps capabilities) {
        final AudioOutputSink sink = (AudioOutputSink) target;
        sink.getClass();
        Looper looper = Looper.myLooper();
        boolean onPlaybackLooper = sink.playbackLooper == looper;
        // The message is built on every call, even when the check passes.
        StringBuilder builder = new StringBuilder("Current looper (")
                .append(looper == null ? "null" : looper.getThread().getName()).append(") is not the playback looper (");
        Looper playbackLooper = sink.playbackLooper;
        ArgumentChecks.checkStateWithMessage(builder.append(playbackLooper == null ? "null" : playbackLooper.getThread().getName()).append(")").toString(), onPlaybackLooper);
        // Because equals is used, an equal but distinct capabilities object triggers no update or
        // notification.
        if (capabilities.equals(sink.capabilities)) return;
        sink.capabilities = capabilities;
        AudioOutput.Listener sinkListener = sink.listener;
        if(sinkListener != null) {
            final RendererCapabilities.Listener capabilitiesListener;
            // The sink listener must be an AudioTrackRenderer.SinkListener, whose this$0 is the
            // renderer it belongs to.
            BaseRenderer renderer = ((AudioTrackRenderer.SinkListener) sinkListener).this$0;
            // The listener is read while holding renderer.lock and invoked after the lock is
            // released.
            synchronized(renderer.lock) {
                capabilitiesListener = renderer.rendererCapabilitiesListener;
            }
            if(capabilitiesListener != null) {
                // Any registered capabilities listener must be a TrackSelectorImpl.
                final TrackSelectorImpl trackSelector = (TrackSelectorImpl) capabilitiesListener;
                trackSelector.onRendererCapabilitiesChanged();
            }
        }
    }

    /**
     * Opens the system audio effect panel for this app's music session.
     */
    @Override
    public void onPreferenceClick(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "it");
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) target;
        Context context = fragment.requireContext();
        Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
        // Probing first means a device with no panel shows the unsupported message instead of
        // trying to launch one.
        if(context.getPackageManager().resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER) != null) {
            // The launched intent has the same action plus the package name, the music content
            // type and the current audio session id.
            Intent panelIntent = new Intent();
            String packageName = fragment.requireContext().getPackageName();
            panelIntent.setAction("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
            panelIntent.putExtra("android.media.extra.PACKAGE_NAME", packageName);
            panelIntent.putExtra("android.media.extra.CONTENT_TYPE", AudioEffect.CONTENT_TYPE_MUSIC);
            PlaybackController playerController = fragment.playerController;
            // An unset playerController throws as an uninitialized lateinit property; the `throw
            // null` after it is never reached.
            if(playerController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerController");
                throw null;
            }
            panelIntent.putExtra("android.media.extra.AUDIO_SESSION", playerController.getAudioSessionId());
            try {
                fragment.startActivity(panelIntent);
            } catch (ActivityNotFoundException initialCause) {
                initialCause.printStackTrace();
                DataUtils.INSTANCE.showMessage(R.string.device_not_support);
            }
        } else {
            DataUtils.INSTANCE.showMessage(R.string.device_not_support);
        }
    }

    /**
     * Passes the insets to the function held in `target` and returns them unchanged instead of
     * consuming them.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Function1 applyInsets = (Function1) target;
        Intrinsics.checkNotNullParameter(applyInsets, "$applyInsets");
        Intrinsics.checkNotNullParameter(view, "v");
        applyInsets.invoke(insets);
        return insets;
    }

    /**
     * Serves video size events: kind 9 sends `onAction` to its default branch, and the event time
     * is not stored.
     */
    public ActionListener(PlaybackAnalytics.EventMoment eventTime, VideoSize videoSize) {
        kind = 9;
        target = videoSize;
    }

    /**
     * The general form; `object` must match what the callbacks later used with this instance
     * expect.
     */
    public ActionListener(int kind, Object object) {
        this.kind = kind;
        target = object;
    }
}
