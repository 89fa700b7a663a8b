/*
 * Exercises many small listener and task classes, most of which take a case number and a target
 * object and choose their behaviour from that number. One dynamic proxy stands in for the player,
 * analytics and controller listeners and appends every call it receives to events, so most checks
 * compare that list with an expected sequence. Each test builds player, session, controller, view
 * and codec objects by hand and sets just the fields a case reads. It then runs the listener and
 * checks the field or event the case should change. The events list belongs to the test instance
 * and starts empty in every test.
 */
package app.main.listeners;

import androidx.media3.session.MediaControllerImplLegacy;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.PlaybackInfo;
import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.glance.appwidget.BundleHelper;
import androidx.glance.appwidget.ResourceHolder;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.*;

import Q0.*;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.session.PlayerInfo;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Tracks;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Timeline;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaControllerImplBase;
import V1.*;
import analytics.PlaybackAnalytics;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import app.media.internal.ListenerGroup;
import app.media.internal.ParsableBuffer;
import app.sidesheet.IndexedActionListener;
import app.ui.listener.*;
import audio.*;
import extractor.TrackOutput;
import session.*;
import source.LoadData;
import subtitle.*;

@RunWith(RobolectricTestRunner.class)
public class MergedListenersTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();
    /**
     * A call is stored as a list holding just the method name when it has no arguments, or
     * otherwise the name, the first argument and the second argument or an empty string; any later
     * arguments are dropped and never compared. The handler always returns null.
     */
    private final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Player.Listener.class, PlaybackAnalytics.class, MediaController.Listener.class},
            (proxy, method, args) -> events.add(args == null ? List.of(method.getName()) : List.of(method.getName(), args[0], args.length > 1 ? args[1] : "")) ? null : null);
    /**
     * A controller entry shared by the session tasks that need a caller.
     */
    private final SessionContext.ControllerEntry controller = new SessionContext.ControllerEntry("app");

    @Test
    public void playerEventsReachEveryRegisteredListenerWithTheirValue() {
        ExoPlayerImpl player = new ExoPlayerImpl(new ExoPlayer.Builder(app));
        player.addListener((Player.Listener) listener);
        // Adding the same listener twice keeps both registrations, so each notification is
        // delivered twice.
        player.addListener((Player.Listener) listener);
        // The update with 42 reaches each registration of the proxy as onAudioSessionIdChanged.
        player.audioSessionIdState.c(42);
        assertEquals(Collections.nCopies(2, List.of("onAudioSessionIdChanged", 42, "")), events);
        // Cleared so that the twelve expected entries below start at index 0.
        events.clear();

        PlaybackException error = new PlaybackException("x", null, 1);
        PlayerInfo info = new PlayerInfo();
        info.timeline = new Timeline();
        info.mediaMetadata = new MediaMetadata("song", "artist");
        info.deviceMuted = true;
        MediaControllerImplLegacy.ControllerInfo legacy = new MediaControllerImplLegacy.ControllerInfo();
        legacy.playerInfo = info;
        legacy.availableCommands = new Player.Commands();
        MediaControllerImplLegacy legacyController = new MediaControllerImplLegacy(app, null, null);
        legacyController.controllerInfo = legacy;
        PlaybackInfo playback = new PlaybackInfo();
        playback.playbackError = error;
        playback.playbackState = 3;
        playback.tracks = Tracks.EMPTY;
        // The ComponentListener case reads the player's own metadata, so that metadata must equal
        // info.mediaMetadata to produce the sixth expected entry.
        player.mediaMetadata = info.mediaMetadata;
        MediaControllerImplBase session = new MediaControllerImplBase();
        session.playerInfo = info;
        VideoSize size = new VideoSize();
        LoadData load = new LoadData();
        // The group holds only the proxy, so each sendEvent records the calls of one listener
        // case.
        ListenerGroup<Object> group = new ListenerGroup<>();
        group.listeners.add(listener);
        // The twelve cases correspond one to one and in order with the twelve expected entries;
        // for example, MultiListener with case 4 and the legacy info reports info.timeline with
        // reason 0.
        for (ListenerGroup.Event event : List.of(new MultiListener(4, legacy), new MultiListener(5, legacyController), new MultiListener(9, playback),
                new MultiTypeCallback(1, error), new MultiTypeCallback(6, playback), new MultiTypeCallback(0, new ExoPlayerImpl.ComponentListener(player)),
                new MultiCallbackListener(4, legacy), new ActionListener(8, playback), new ActionListener(null, size),
                new ControlListener(5, AudioAttributes.DEFAULT), new ControlListener(null, null, load, null, false), new IndexedActionListener(7, (Object) session))) {
            group.sendEvent(0, event);
        }
        // Entries are compared by value and position, so reordering the cases above or any extra
        // call on the proxy breaks this check.
        assertEquals(List.of(List.of("onTimelineChanged", info.timeline, 0), List.of("onMediaMetadataChanged", info.mediaMetadata, ""), List.of("onPlayerErrorChanged", error, ""), List.of("onPlayerError", error, ""),
                List.of("W", 3, false), List.of("onMediaMetadataChanged", info.mediaMetadata, ""), List.of("onAvailableCommandsChanged", legacy.availableCommands, ""), List.of("onTracksChanged", Tracks.EMPTY, ""),
                List.of("onVideoSizeChanged", size, ""), List.of("onAudioAttributesChanged", AudioAttributes.DEFAULT, ""), List.of("onLoadError", load, ""), List.of("onDeviceVolumeChanged", 7, true)), events);
        FlagSet flags = new FlagSet();
        // Adds a thirteenth entry, at index 12, whose first argument is a Player.Events built
        // around these exact flags, which is checked by identity.
        new MultiCallbackListener(0, legacyController).onIterationFinished(listener, flags);
        assertSame(flags, ((Player.Events) ((List<?>) events.get(12)).get(1)).a);
    }

    @Test
    public void sessionTasksActOnTheSessionPlayerAndController() {
        SessionHandler session = new SessionHandler();
        session.playerWrapper = new PlayerWrapper();
        MediaSessionLegacyStub legacy = new MediaSessionLegacyStub();
        legacy.sessionImpl = session;
        MediaItem song = MediaItem.fromUri("http://127.0.0.1/a.mp3");
        // Case 4 returns a future of the given list; getUnchecked waits on it and rethrows any
        // failure unchecked.
        assertEquals(List.of(song), Futures.getUnchecked((ListenableFuture<?>) new MultiTypeCallback(4, ImmutableList.of(song)).onRender(session, controller, 0)));
        new ActionListener(5, song).onRender(session, controller, 0);
        new ControlListener(0, song).onRender(session, controller, 0);
        new MultiCallbackListener(0, song).onRender(session, controller, 0);
        assertEquals(List.of(song), session.mediaItems);
        LibraryRequestParams params = new LibraryRequestParams();
        // The library case hands back the very same params object through its future.
        assertSame(params, Futures.getUnchecked((ListenableFuture<?>) new ActionListener(0, params).onRender(new LibrarySessionHandler(), controller, 0)));
        SessionDispatcher.SessionTask task = (handler, entry, sequence) -> sequence;
        // The task returns the sequence number it receives, and MultiListener case 0 passes that
        // result through, so 3 comes back.
        assertEquals(3, new MultiListener(0, task).onRender(new LibrarySessionHandler(), controller, 3));

        // Case 0 on the legacy stub flips playing: the first run makes it true and the second
        // makes it false, after which MultiCallbackListener case 0 sets it true again.
        new MultiTypeCallback(0, legacy).run(controller);
        assertTrue(session.playerWrapper.playing);
        new MultiTypeCallback(0, legacy).run(controller);
        assertFalse(session.playerWrapper.playing);
        new MultiCallbackListener(0, legacy).run(controller);
        assertTrue(session.playerWrapper.playing);
        new IndexedActionListener(3, (Object) legacy).run(controller);
        assertEquals(2, session.playerWrapper.repeatMode);
        MediaMetadata metadata = new MediaMetadata("list", null);
        // The inner listener carries the metadata and the outer one applies it to the player
        // wrapper, which keeps the same instance as playlistMetadata.
        new MultiCallbackListener(0, new MultiCallbackListener(0, metadata)).run(session.playerWrapper, controller);
        assertSame(metadata, session.playerWrapper.playlistMetadata);

        MediaControllerImplBase controllerImpl = new MediaControllerImplBase();
        // Set before the runs below so that controller notifications reach the proxy and show up
        // in events.
        controllerImpl.instance.listener = (MediaController.Listener) listener;
        android.app.PendingIntent activity = android.app.PendingIntent.getActivity(app, 0, new android.content.Intent(), android.app.PendingIntent.FLAG_IMMUTABLE);
        new MultiTypeCallback(0, activity).run(controllerImpl);
        assertSame(activity, controllerImpl.sessionActivity);
        Bundle extras = new Bundle();
        controllerImpl.mediaButtonPreferencesOriginal = ImmutableList.of("button");
        // Changing the extras also recomputes resolvedMediaButtonPreferences from
        // mediaButtonPreferencesOriginal, which is why that field is set just before.
        new MultiListener(0, extras).run(controllerImpl);
        assertSame(extras, controllerImpl.sessionExtras);
        assertEquals(ImmutableList.of("button"), controllerImpl.resolvedMediaButtonPreferences);
        new IndexedActionListener(1, ImmutableList.of("other")).run(controllerImpl);
        assertEquals(ImmutableList.of("other"), controllerImpl.resolvedCustomLayout);
        // The controller runs above leave four calls on the proxy, as two identical pairs.
        assertEquals(List.of(List.of("onExtrasChanged"), List.of("K"), List.of("onExtrasChanged"), List.of("K")), events);
    }

    @Test
    public void insetsContentCaptionsAndRenderers() {
        View view = new View(app);
        R7.InsetsPadding helper = new R7.InsetsPadding();
        helper.view = view;
        // Only navigation bars and the display cutout are applied, so the status bar inset of 50
        // is ignored.
        helper.navigationBars = helper.displayCutout = true;
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, 50, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), android.graphics.Insets.of(0, 0, 0, 30))
                .setInsets(WindowInsets.Type.displayCutout(), android.graphics.Insets.of(20, 0, 0, 0)).build());
        // The insets come back exactly as given and are not consumed.
        assertSame(insets, new MultiListener(0, helper).onApplyWindowInsets(view, insets));
        // Padding becomes 20 on the left from the cutout and 30 at the bottom from the navigation
        // bar; the top stays 0 because status bars were not requested.
        assertEquals(List.of(20, 0, 0, 30), List.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
        assertEquals(30, helper.applied.bottom);
        // Case 0 passes the insets to the function, which appends them to events.
        new ActionListener(0, (kotlin.jvm.functions.Function1<Object, Object>) events::add).onApplyWindowInsets(view, insets);
        // Removing the entry also leaves events empty for the check of recorded timestamps below.
        assertSame(insets, events.remove(0));

        List<ContentInfo> received = new ArrayList<>();
        // Only image types are accepted, and each payload is kept for inspection; returning null
        // tells the view that nothing is left unhandled.
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> received.add(payload) ? null : null);
        Uri content = Uri.parse("content://images/1");
        androidx.core.view.inputmethod.InputContentInfoCompat image = new androidx.core.view.inputmethod.InputContentInfoCompat(new androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl() {
            public ClipDescription getDescription() {
                return new ClipDescription("image", new String[] {"image/png"});
            }

            // Returns the same Uri as the content, so the extra checked below can be compared by
            // identity.
            public Object getInputContentInfo() {
                return content;
            }

            public Uri getContentUri() {
                return content;
            }

            public void requestPermission() {
            }

            public Uri getLinkUri() {
                return null;
            }
        });
        // Case 0 turns the committed image, with flags 1, into a ContentInfo delivered to the
        // view's receive listener; true means it was accepted.
        assertTrue(new MultiCallbackListener(0, view).onCommitContent(image, 1, null));
        assertEquals(content, received.get(0).getClip().getItemAt(0).getUri());
        assertSame(content, received.get(0).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        // Each output records only the time it is given, so events shows which timestamps got
        // through.
        TrackOutput[] outputs = {(time, data) -> events.add(time)};
        ParsableBuffer sei = new ParsableBuffer(new byte[0]);
        // Even an empty buffer makes each reader forward its timestamp, so 1, 2 and 3 are recorded
        // in turn as longs.
        new MultiCallbackListener(0, new ts.SeiParser(outputs)).onOffset(1, sei);
        new ActionListener(0, new CaptionReader(outputs)).onOffset(2, sei);
        new ControlListener(0, new ts.SeiParser(outputs)).onOffset(3, sei);
        // Releasing the controller makes the connector's notifier run its callback, which adds
        // "refresh".
        new ControlListener(0, new SessionConnector(new SessionConnector.Service(new SessionConnector.Notifier(() -> events.add("refresh"))))).onRelease(controller);
        assertEquals(List.of(1L, 2L, 3L, "refresh"), events);

        SubtitleTranscoder transcoder = new SubtitleTranscoder();
        transcoder.seekTimeUs = 1000;
        // With seekTimeUs at 1000, the cue at 200 is dropped and the cue at 900 is written,
        // leaving a single entry.
        new ActionListener(0, transcoder).accept(new TimedCues(List.of("early"), 200, 50));
        new ActionListener(0, transcoder).accept(new TimedCues(List.of("late"), 900, 200));
        assertEquals(900L, transcoder.written.get(0).timeUs);
        assertEquals(1, transcoder.written.size());

        androidx.media3.extractor.FlacStreamMetadata flac = new androidx.media3.extractor.FlacStreamMetadata();
        flac.sampleRate = 44100;
        flac.totalSamples = 100_000;
        // 500_000 µs at 44100 Hz is 44100 × 0.5 = 22050 samples.
        assertEquals(22050, new MultiCallbackListener(0, flac).timeUsToTargetTime(500_000));
        // 10 s would be 441000 samples, which is past the 100_000 total, so the result is held at
        // the last sample, 99_999.
        assertEquals(99_999, new MultiCallbackListener(0, flac).timeUsToTargetTime(10_000_000));
        Format format = new Format();
        format.sampleMimeType = "audio/mpeg";
        androidx.media3.exoplayer.mediacodec.MediaCodecInfo codec = new androidx.media3.exoplayer.mediacodec.MediaCodecInfo();
        codec.mimeType = "audio/flac";
        // The score is 0 when the codec's MIME type differs from the format's and 1 when it
        // matches.
        assertEquals(0, new MultiTypeCallback(0, format).getScore(codec));
        codec.mimeType = "audio/mpeg";
        assertEquals(1, new MultiTypeCallback(0, format).getScore(codec));

        AudioOutputSink sink = new AudioOutputSink();
        sink.playbackLooper = Looper.myLooper();
        BaseRenderer renderer = new BaseRenderer();
        trackselection.TrackSelectorImpl selector = new trackselection.TrackSelectorImpl();
        renderer.rendererCapabilitiesListener = selector;
        // Changes travel from the sink through SinkListener to the renderer's capabilities
        // listener, the selector, whose counter records each report.
        sink.listener = new AudioTrackRenderer.SinkListener(renderer);
        // Unset capabilities take the first ones reported; the same ones again report nothing.
        AudioCaps caps = new AudioCaps();
        new ActionListener(0, sink).onRendererChange(caps);
        new ActionListener(0, sink).onRendererChange(caps);
        assertSame(caps, sink.capabilities);
        assertEquals(1, selector.capabilityChanges);
    }

    @Test
    public void glanceListenersBundleTracksAndReportTimeouts() throws Exception {
        Tracks.Group group = new Tracks.Group(new TrackGroup(2, 1), true, new int[] {4, 3}, new boolean[] {true, false});
        // ResourceHolder case 6 turns the group into a bundle and BundleHelper case 5 rebuilds it;
        // length, type, the adaptive flag and the support levels survive the round trip.
        Tracks.Group back = (Tracks.Group) new BundleHelper(5).apply(new ResourceHolder(6).apply(group));
        assertEquals(List.of(2, 1, true), List.of(back.mediaTrackGroup.length, back.mediaTrackGroup.type, back.adaptiveSupported));
        assertArrayEquals(group.trackSupport, back.trackSupport);
        Bundle groupOnly = new Bundle();
        groupOnly.putBundle(Tracks.Group.FIELD_TRACK_GROUP, new TrackGroup(3, 1).toBundle());
        // A bundle that holds only the track group still rebuilds, with trackSelected defaulting
        // to all false, one entry per track, here 3.
        assertArrayEquals(new boolean[3], ((Tracks.Group) new BundleHelper(5).apply(groupOnly)).trackSelected);
        E_2 sizes = new E_2();
        sizes.n = 5;
        assertEquals(Set.of(E_2.q), ((Bundle) new ResourceHolder(5).apply(sizes)).keySet());
        // The override's track indices 1 and 2 are stored under FIELD_TRACKS.
        assertArrayEquals(new int[] {1, 2}, ((Bundle) new androidx.glance.appwidget.MultiTypeCallback(0).apply(new TrackSelectionOverride(group.mediaTrackGroup, List.of(1, 2)))).getIntArray(TrackSelectionOverride.FIELD_TRACKS));

        assertTrue(new BundleHelper(0).evaluate(0, 'C', 'O', 'M', 'M'));
        // The same four characters pass with 2 as the first argument and fail with 0.
        assertTrue(new BundleHelper(0).evaluate(2, 'M', 'L', 'L', 'X'));
        assertFalse(new BundleHelper(0).evaluate(0, 'M', 'L', 'L', 'X'));
        new BundleHelper(14).onAction(listener);
        // Case 14 reports to the listener an ExoPlaybackException whose cause carries the release
        // timeout message; because it must be the first entry in events, nothing else may be
        // recorded before it.
        assertEquals("Player release timed out.", ((ExoPlaybackException) ((List<?>) events.get(0)).get(1)).getCause().getMessage());
        new BundleHelper(0).h(events::add, 7);
        assertEquals(7, events.get(1));
        // RegisterReq prints its fields in constructor order as name=value pairs.
        assertEquals("RegisterReq(username=a, password=b, nickname=c)", new app.auth.RegisterReq("a", "b", "c").toString());
    }
}
