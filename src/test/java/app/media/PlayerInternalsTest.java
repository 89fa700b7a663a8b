package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.SpecialEffectsController;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsCollector;
import app.media.internal.ApiBuilders;
import app.media.internal.AsyncUtils;
import app.media.internal.AudioReleaseThreadFactory;
import app.media.internal.CompletionTracker;
import app.media.internal.DeferredTaskRunnable;
import app.media.internal.FutureCallbackRunnable;
import app.media.internal.MediaTimestampMapper;
import app.media.internal.NamedThreadFactory;
import app.media.internal.SessionTaskRunnable;
import app.media.internal.TrackMetricsBuilders;
import app.ui.listener.LineSplitter;
import compat.ConnectionCallbacks;
import database.DispatcherHolder;
import database.RoomDatabase;
import database.TransactionExecutor;
import drm.DrmEventListener;
import executors.TaskQueue;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;
import l1.n_2;
import l1.o_2;
import session.LibraryServiceStub;
import session.MediaNotificationManager;
import session.NotificationState;
import session.SessionContext;
import session.SessionHandler;
import source.LoadData;
import source.MediaSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerInternalsTest {
    private static final long UNSET = -9223372036854775807L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();

    @Test
    public void timestampMapperOffsetsAndPicksTheWrap() {
        MediaTimestampMapper mapper = new MediaTimestampMapper(5_000_000);
        assertEquals(5_000_000, mapper.adjustSampleTimestamp(2_000_000));
        assertEquals(5_500_000, mapper.adjustSampleTimestamp(2_500_000));
        assertEquals(UNSET, mapper.adjustSampleTimestamp(UNSET));
        mapper.reset(Long.MAX_VALUE);
        assertEquals(UNSET, mapper.getFirstSampleTimestamp());
        long wrap = 1L << 33;
        mapper.adjustTsTimestamp(wrap - 10);
        // 5 is nearer to the last timestamp one wrap up.
        assertEquals((wrap + 5) * 1_000_000 / 90_000, mapper.adjustTsTimestamp(5));
        mapper.reset(Long.MAX_VALUE);
        assertEquals(1_000_000, mapper.adjustTsTimestamp(90_000));
        assertEquals((wrap + 45_000) * 1_000_000 / 90_000, mapper.adjustTsTimestampBackward(45_000));

        MediaTimestampMapper shared = new MediaTimestampMapper(9223372036854775806L);
        assertThrows(NullPointerException.class, () -> shared.adjustSampleTimestamp(10));
        shared.pendingTimestamp.set(100L);
        assertEquals(100, shared.adjustSampleTimestamp(10));
        assertEquals(90, shared.getTimestampOffset());
    }

    @Test
    public void extractorSplitterThreadsAndMetrics() throws Exception {
        PngExtractor png = new PngExtractor();
        byte[] image = {(byte) 0x89, 0x50, 0x4E, 0x47};
        assertTrue(png.j(new n_2(image)));
        assertFalse(png.j(new n_2(new byte[] {0x47, 0x49})));
        o_2 output = new o_2();
        png.i(output);
        n_2 input = new n_2(image);
        assertEquals(0, png.n(input, null));
        assertEquals(-1, png.n(input, null));
        assertEquals("image/png", output.mimeType);
        assertEquals(4, output.samples.get(0).length);
        assertTrue(png.e().isEmpty());

        assertEquals(List.of("12", "30", "5"), LineSplitter.colonSplitter.splitToList("12:30:5"));
        assertEquals(List.of("a", "", "b"), LineSplitter.asteriskSplitter.splitToList("a**b"));
        LineSplitter.Chunk chunk = new LineSplitter.Chunk(8, 99L);
        assertEquals(8, chunk.size);
        assertEquals(99L, chunk.timeUs);

        assertEquals("worker", new NamedThreadFactory("worker").newThread(() -> { }).getName());
        assertEquals("ExoPlayer:AudioTrackReleaseThread", new AudioReleaseThreadFactory().newThread(() -> { }).getName());
        assertSame(AsyncUtils.getBackgroundExecutor(), AsyncUtils.getBackgroundExecutor());
        SettableFuture<String> thread = SettableFuture.create();
        AsyncUtils.getBackgroundExecutor().execute(() -> thread.set(Thread.currentThread().getName()));
        assertEquals("ExoPlayer:BackgroundExecutor", thread.get(5, TimeUnit.SECONDS));

        TrackChangeEvent.Builder track = TrackMetricsBuilders.createTrackChangeEventBuilder(TrackChangeEvent.TRACK_TYPE_AUDIO);
        TrackMetricsBuilders.applyBitrate(track, 128_000);
        TrackMetricsBuilders.applyAudioSampleRate(track, 44_100);
        TrackMetricsBuilders.applyDefaultTrackState(track);
        ApiBuilders.applyCodecName(track, "mp3");
        TrackChangeEvent event = track.build();
        assertEquals(128_000, event.getBitrate());
        assertEquals(44_100, event.getAudioSampleRate());
        assertEquals("mp3", event.getCodecName());
        PlaybackMetrics.Builder metrics = new PlaybackMetrics.Builder();
        TrackMetricsBuilders.applyStreamType(metrics, PlaybackMetrics.STREAM_TYPE_PROGRESSIVE);
        TrackMetricsBuilders.applyNetworkTransferDuration(metrics, 500);
        ApiBuilders.applyVideoFramesPlayed(metrics, 7);
        PlaybackMetrics played = metrics.build();
        assertEquals(500, played.getNetworkTransferDurationMillis());
        assertEquals(7, played.getVideoFramesPlayed());
    }

    @Test
    public void viewLookupAndRoomTransactions() {
        FrameLayout root = new FrameLayout(app);
        root.setId(1);
        LinearLayout row = new LinearLayout(app);
        TextView title = new TextView(app);
        title.setId(2);
        row.addView(title);
        root.addView(row);
        assertSame(title, AsyncUtils.findViewInHierarchy(2, root));
        assertNull(AsyncUtils.findViewInHierarchy(1, root));
        assertNull(AsyncUtils.findViewInHierarchy(2, title));

        boolean[] inTransaction = {true};
        RoomDatabase db = new RoomDatabase() {
            protected androidx.room.InvalidationTracker createInvalidationTracker() {
                return null;
            }

            public boolean isOpen() {
                return true;
            }

            public boolean inTransaction() {
                return inTransaction[0];
            }

            public boolean isReady() {
                return true;
            }
        };
        db.internalTransactionExecutor = new TransactionExecutor(Executors.newSingleThreadExecutor(new NamedThreadFactory("transaction")));
        String caller = Thread.currentThread().getName();
        assertEquals(caller, transactionThread(db, EmptyCoroutineContext.INSTANCE));
        inTransaction[0] = false;
        assertEquals("transaction", transactionThread(db, EmptyCoroutineContext.INSTANCE));
        DispatcherHolder scope = new DispatcherHolder(ExecutorsKt.from(Executors.newSingleThreadExecutor(new NamedThreadFactory("scope"))));
        assertEquals("scope", transactionThread(db, scope));
    }

    private static Object transactionThread(RoomDatabase db, CoroutineContext context) {
        Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> block =
                (scope, continuation) -> AsyncUtils.runInTransaction(db, c -> Thread.currentThread().getName(), continuation);
        try {
            return BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void deferredAndFutureRunnablesSettleTheirFutures() throws Exception {
        SettableFuture<Object> done = SettableFuture.create();
        new DeferredTaskRunnable(done, (Runnable) () -> events.add("task"), "value", 0).run();
        assertEquals("value", done.get());
        SettableFuture<Object> cancelled = SettableFuture.create();
        cancelled.cancel(false);
        new DeferredTaskRunnable(cancelled, (Runnable) () -> events.add("skipped"), "value", 0).run();
        SettableFuture<Object> failed = SettableFuture.create();
        new DeferredTaskRunnable(failed, (Runnable) () -> { throw new IllegalStateException("boom"); }, null, 0).run();
        assertEquals("boom", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
        assertEquals(List.of("task"), events);

        ThreadPoolExecutor emojiExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new DeferredTaskRunnable(new EmojiCompatInitializer.BackgroundDefaultLoader(app), new EmojiCompat.MetadataRepoLoaderCallback() {
            public void b(androidx.emoji2.text.m_2 repo) {
            }

            public void onFailed(Throwable throwable) {
                events.add(throwable.getMessage());
            }
        }, emojiExecutor, 1).run();
        assertEquals("EmojiCompat font provider not available on this device.", events.get(1));
        assertTrue(emojiExecutor.isShutdown());

        SettableFuture<Object> doubled = SettableFuture.create();
        new FutureCallbackRunnable(Futures.immediateFuture(21), doubled, (AsyncFunction<Object, Object>) v -> Futures.immediateFuture((Integer) v * 2), 0).run();
        assertEquals(42, doubled.get());
        SettableFuture<Object> broken = SettableFuture.create();
        new FutureCallbackRunnable(Futures.immediateFailedFuture(new IllegalStateException("lost")), broken, null, 0).run();
        assertEquals("lost", assertThrows(ExecutionException.class, broken::get).getCause().getMessage());

        LibraryServiceStub library = new LibraryServiceStub();
        SessionContext.ControllerEntry controller = new SessionContext.ControllerEntry("app");
        ConnectionCallbacks.Result result = new ConnectionCallbacks.Result();
        new FutureCallbackRunnable(library, controller, result, "item").run();
        assertTrue(result.sent);
        library.connectedControllers.commands.put(controller, Set.of(50004));
        assertThrows(NullPointerException.class, () -> new FutureCallbackRunnable(library, controller, result, "item").run());

        MediaSource.PeriodId period = new MediaSource.PeriodId();
        LoadData load = new LoadData();
        AnalyticsCollector collector = new AnalyticsCollector() {
            public void onLoadEvent(int window, MediaSource.PeriodId id, LoadData data) {
                events.add(List.of("load", window, id, data));
            }

            public void onDrmKeysLoaded(int window, MediaSource.PeriodId id) {
                events.add(List.of("keys", window, id));
            }
        };
        androidx.media3.exoplayer.l_2.a_2 forwarding = new androidx.media3.exoplayer.l_2.a_2(new androidx.media3.exoplayer.l_2(collector));
        new FutureCallbackRunnable(forwarding, Pair.create(2, period), load, 2).run();
        new SessionTaskRunnable(forwarding, 6, Pair.create(3, period)).run();
        assertEquals(List.of(List.of("load", 2, period, load), List.of("keys", 3, period)), events.subList(2, 4));
    }

    @Test
    public void sessionTasksSwitchPlayersAndRunTheirWork() throws Exception {
        CompletionTracker tracker = new CompletionTracker();
        tracker.completed = 2;
        new SessionTaskRunnable(tracker, 0, "all").run();
        assertFalse(tracker.isDone());
        new SessionTaskRunnable(tracker, 0, "all").run();
        assertEquals("all", tracker.get());

        SessionHandler session = new SessionHandler();
        session.helper = new V1.G1_2();
        V1.w2_2 player = new V1.w2_2();
        player.deviceMuted = true;
        player.playbackState = 3;
        new SessionTaskRunnable(session, 1, player).run();
        assertSame(player, session.playerWrapper);
        assertEquals(List.of(session.listener), player.listeners);
        assertSame(player, session.helper.notifier.player);
        assertTrue(session.helper.mediaSession.compat.session.active);
        assertTrue(session.snapshot.s);
        assertSame(player.commands, session.playerCommands);

        SessionContext.ControllerEntry controller = new SessionContext.ControllerEntry("app");
        new SessionTaskRunnable(session, 2, controller).run();
        assertEquals(1, player.mediaItemIndex);
        player.timeline = new Q0.G_2();
        player.commands.removed.add(17);
        new SessionTaskRunnable(session.helper, 3, player).run();
        assertEquals(3, session.helper.mediaSession.playbackState.state);
        assertSame(Q0.G_2.EMPTY, session.helper.notifier.timeline);
        session.stub.controllers.commands.put(controller, Set.of(1));
        new SessionTaskRunnable(session.stub, 5, controller).run();
        assertTrue(session.stub.controllers.commands.isEmpty());

        MediaNotificationManager service = new MediaNotificationManager(app);
        SessionContext media = new SessionContext();
        media.session = session;
        session.spec = new V1.N0_2.Token(new ComponentName(app, "Service"));
        new SessionTaskRunnable(service, 4, media).run();
        shadowOf(Looper.getMainLooper()).idle();
        MediaNotificationManager.Callback first = session.callback;
        new SessionTaskRunnable(service, 4, media).run();
        NotificationState notifications = service.get(null);
        assertEquals(1, notifications.map.size());
        V1.t_2 mediaController = (V1.t_2) notifications.map.get(media).future.get();
        assertTrue(((NotificationState.ControllerListener) mediaController.d).connected);
        assertTrue(first != null && first != session.callback);

        MediaSource.PeriodId period = new MediaSource.PeriodId();
        new SessionTaskRunnable(new DrmEventListener.EventDispatcher(4, period), 8, new DrmEventListener() {
            public void onDrmSessionReleased(int window, MediaSource.PeriodId id) {
                events.add(List.of(window, id));
            }
        }).run();
        assertEquals(List.of(4, period), events.get(0));

        FrameLayout container = new FrameLayout(app);
        View view = new View(app);
        SpecialEffectsController.Operation operation = new SpecialEffectsController.Operation(View.INVISIBLE, new Fragment() {
            public View getView() {
                return view;
            }
        });
        new SessionTaskRunnable(new DefaultSpecialEffectsController(container), 9, operation).run();
        assertSame(container, view.getParent());
        assertEquals(View.INVISIBLE, view.getVisibility());

        List<Runnable> pending = new ArrayList<>();
        TaskQueue.SerialExecutor serial = new TaskQueue.SerialExecutor(pending::add);
        serial.execute(() -> { throw new IllegalStateException(); });
        serial.execute(() -> events.add("second"));
        assertEquals(1, pending.size());
        assertThrows(IllegalStateException.class, () -> pending.get(0).run());
        pending.get(1).run();
        assertEquals("second", events.get(1));
    }
}
