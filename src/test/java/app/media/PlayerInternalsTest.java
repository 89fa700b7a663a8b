/*
 * Tests media-pipeline helpers one at a time: timestamp mapping with 33-bit wraparound, an image
 * extractor, string splitters, named worker threads, media-metrics builders, lookup of a view by
 * id, Room transaction dispatch, deferred and future-driven runnables, and session tasks that swap
 * the player, update notifications and serialise work. Each test builds its inputs directly and
 * checks fields or returned values rather than going through a running player. The
 * transactionThread helper reports which thread a Room transaction block ran on, so one test can
 * compare three dispatch paths by thread name.
 */
package app.media;

import androidx.media3.session.SessionToken;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.common.Timeline;
import androidx.media3.session.MediaController;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.Looper;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;
import java.util.concurrent.*;

import app.media.internal.*;
import app.ui.listener.LineSplitter;
import compat.ConnectionCallbacks;
import database.*;
import drm.DrmEventListener;
import executors.TaskQueue;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import session.*;
import source.LoadData;
import source.MediaSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerInternalsTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();

    @Test
    public void timestampMapperOffsetsAndPicksTheWrap() {
        // The first sample sets the offset: 2_000_000 maps to 5_000_000, so 3_000_000 is added to
        // every later sample, which gives 5_500_000 for 2_500_000.
        MediaTimestampMapper mapper = new MediaTimestampMapper(5_000_000);
        assertEquals(5_000_000, mapper.adjustSampleTimestamp(2_000_000));
        assertEquals(5_500_000, mapper.adjustSampleTimestamp(2_500_000));
        mapper.reset(Long.MAX_VALUE);
        long wrap = 1L << 33;
        // After a value 10 below the wrap point has been seen, the small value 5 is taken as
        // having crossed it, giving 2^33 + 5 ticks, which are then scaled by 1_000_000 / 90_000.
        mapper.adjustTsTimestamp(wrap - 10);
        assertEquals((wrap + 5) * 1_000_000 / 90_000, mapper.adjustTsTimestamp(5));
        mapper.reset(Long.MAX_VALUE);
        // After 90_000, the backward variant is expected to place 45_000 in the wrapped cycle, at
        // 2^33 + 45_000, before the same scaling.
        mapper.adjustTsTimestamp(90_000);
        assertEquals((wrap + 45_000) * 1_000_000 / 90_000, mapper.adjustTsTimestampBackward(45_000));
        // Built with one below Long.MAX_VALUE, this mapper takes its result from pendingTimestamp,
        // so adjusting before that is set throws NullPointerException, and afterwards 10 maps to
        // 100.
        MediaTimestampMapper shared = new MediaTimestampMapper(9223372036854775806L);
        assertThrows(NullPointerException.class, () -> shared.adjustSampleTimestamp(10));
        shared.pendingTimestamp.set(100L);
        assertEquals(100, shared.adjustSampleTimestamp(10));
    }

    @Test
    public void extractorSplitterThreadsMetricsAndViews() throws Exception {
        PngExtractor png = new PngExtractor();
        byte[] image = {(byte) 0x89, 0x50, 0x4E};
        // The two-byte input is rejected and the three-byte input is accepted.
        assertFalse(png.sniff(new ExtractorInput(new byte[] {0x47, 0x49})));
        assertTrue(png.sniff(new ExtractorInput(image)));
        ExtractorOutput output = new ExtractorOutput();
        png.init(output);
        ExtractorInput input = new ExtractorInput(image);
        // The first read emits the whole three-byte input as one sample and returns 0; the next
        // read returns -1 because nothing remains.
        assertEquals(0, png.read(input, null));
        assertEquals(-1, png.read(input, null));
        assertEquals("image/png", output.mimeType);
        assertEquals(3, output.samples.get(0).length);

        assertEquals(List.of("12", "30"), LineSplitter.colonSplitter.splitToList("12:30"));
        // Adjacent separators give an empty middle element, so empty strings are kept.
        assertEquals(List.of("a", "", "b"), LineSplitter.asteriskSplitter.splitToList("a**b"));
        // The factory names the thread whatever Runnable it receives, even a null one.
        assertEquals("ExoPlayer:AudioTrackReleaseThread", new AudioReleaseThreadFactory().newThread(null).getName());
        SettableFuture<String> thread = SettableFuture.create();
        AsyncUtils.getBackgroundExecutor().execute(() -> thread.set(Thread.currentThread().getName()));
        // The background executor runs tasks on its own named thread, and the bounded wait keeps a
        // failure from hanging the test.
        assertEquals("ExoPlayer:BackgroundExecutor", thread.get(5, TimeUnit.SECONDS));

        TrackChangeEvent.Builder track = TrackMetricsBuilders.createTrackChangeEventBuilder(TrackChangeEvent.TRACK_TYPE_AUDIO);
        ApiBuilders.applyCodecName(track, "mp3");
        assertEquals("mp3", track.build().getCodecName());
        PlaybackMetrics.Builder metrics = new PlaybackMetrics.Builder();
        ApiBuilders.applyVideoFramesPlayed(metrics, 7);
        assertEquals(7, metrics.build().getVideoFramesPlayed());

        FrameLayout root = new FrameLayout(app);
        root.setId(1);
        FrameLayout row = new FrameLayout(app);
        TextView title = new TextView(app);
        title.setId(2);
        row.addView(title);
        root.addView(row);
        assertSame(title, AsyncUtils.findViewInHierarchy(2, root));
        // The search covers descendants only: the nested title is found, but the root's own id 1
        // is not matched.
        assertNull(AsyncUtils.findViewInHierarchy(1, root));
    }

    @Test
    public void roomTransactionRunsInlineOnTheExecutorOrOnTheScopeDispatcher() {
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
        // While a transaction is open, the block runs inline on the calling thread.
        assertEquals(Thread.currentThread().getName(), transactionThread(db, EmptyCoroutineContext.INSTANCE));
        inTransaction[0] = false;
        // With no open transaction, the block moves to the transaction executor's thread.
        assertEquals("transaction", transactionThread(db, EmptyCoroutineContext.INSTANCE));
        ExecutorService scope = Executors.newSingleThreadExecutor(new NamedThreadFactory("scope"));
        // With a dispatcher in the caller's context, the block runs on that dispatcher's "scope"
        // thread rather than the transaction thread.
        assertEquals("scope", transactionThread(db, new DispatcherHolder(ExecutorsKt.from(scope))));
    }

    private static Object transactionThread(RoomDatabase db, CoroutineContext context) {
        Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> block =
                (scope, continuation) -> AsyncUtils.runInTransaction(db, c -> Thread.currentThread().getName(), continuation);
        try {
            return BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            // An interruption is turned into a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void deferredAndFutureRunnablesSettleTheirFutures() throws Exception {
        SettableFuture<Object> done = SettableFuture.create();
        // Runs the task and sets the future to "value".
        new DeferredTaskRunnable(done, (Runnable) () -> events.add("task"), "value", 0).run();
        assertEquals("value", done.get());
        SettableFuture<Object> cancelled = SettableFuture.create();
        cancelled.cancel(false);
        // The future is already cancelled, so the task is skipped and "skipped" never appears in
        // events.
        new DeferredTaskRunnable(cancelled, (Runnable) () -> events.add("skipped"), "value", 0).run();
        ThreadPoolExecutor emoji = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Case 1 loads emoji metadata on the given executor; here the load fails with the message
        // checked below, and the executor ends up shut down.
        new DeferredTaskRunnable(new EmojiCompatInitializer.BackgroundDefaultLoader(app), new EmojiCompat.MetadataRepoLoaderCallback() {
            public void onLoaded(androidx.emoji2.text.MetadataRepo repo) {
            }
            public void onFailed(Throwable throwable) {
                events.add(throwable.getMessage());
            }
        }, emoji, 1).run();
        assertEquals(List.of("task", "EmojiCompat font provider not available on this device."), events);
        assertTrue(emoji.isShutdown());

        SettableFuture<Object> doubled = SettableFuture.create();
        // The async function turns 21 into a future of 42, which then completes doubled.
        new FutureCallbackRunnable(Futures.immediateFuture(21), doubled, (AsyncFunction<Object, Object>) v -> Futures.immediateFuture((Integer) v * 2), 0).run();
        assertEquals(42, doubled.get());
        LibraryServiceStub library = new LibraryServiceStub();
        SessionContext.ControllerEntry controller = new SessionContext.ControllerEntry("app");
        ConnectionCallbacks.Result result = new ConnectionCallbacks.Result();
        // Sending the library item marks the result as sent.
        new FutureCallbackRunnable(library, controller, result, "item").run();
        assertTrue(result.sent);

        MediaSource.PeriodId period = new MediaSource.PeriodId();
        LoadData load = new LoadData();
        // Cleared so that only the forwarded events are compared.
        events.clear();
        MediaSourceList.ForwardingEventListener forwarding = new MediaSourceList.ForwardingEventListener(new MediaSourceList(new analytics.AnalyticsCollector() {
            public void onLoadEvent(int window, MediaSource.PeriodId id, LoadData data) {
                events.add(List.of(window, id, data));
            }

            public void onDrmKeysLoaded(int window, MediaSource.PeriodId id) {
                events.add(List.of(window, id));
            }

            public void onDrmSessionReleased(int window, MediaSource.PeriodId id) {
                events.add(window);
            }
        }));
        // Case 2 forwards the load event, with window 2, to onLoadEvent.
        new FutureCallbackRunnable(forwarding, Pair.create(2, period), load, 2).run();
        // Case 6 forwards window 3 to onDrmKeysLoaded.
        new SessionTaskRunnable(forwarding, 6, Pair.create(3, period)).run();
        // Case 8 reaches onDrmSessionReleased through the MediaSourceList's own eventListener,
        // which records just the window, 4.
        new SessionTaskRunnable(new DrmEventListener.EventDispatcher(4, period), 8, forwarding.this$0.eventListener).run();
        assertEquals(List.of(List.of(2, period, load), List.of(3, period), 4), events);
    }

    @Test
    public void sessionTasksSwitchPlayersAndRunTheirWork() throws Exception {
        CompletionTracker tracker = new CompletionTracker();
        // With completed at 2, the first run leaves the tracker pending and the second settles it
        // with "all".
        tracker.completed = 2;
        new SessionTaskRunnable(tracker, 0, "all").run();
        assertFalse(tracker.isDone());
        new SessionTaskRunnable(tracker, 0, "all").run();
        assertEquals("all", tracker.get());

        SessionHandler session = new SessionHandler();
        session.helper = new MediaSessionLegacyStub();
        PlayerWrapper player = new PlayerWrapper();
        player.deviceMuted = true;
        player.playbackState = 3;
        // Case 1 installs the player: session.listener becomes its only listener, the helper's
        // notifier points at it, the compat session turns active, and the snapshot copies
        // deviceMuted.
        new SessionTaskRunnable(session, 1, player).run();
        assertSame(player, session.playerWrapper);
        assertEquals(List.of(session.listener), player.listeners);
        assertSame(player, session.helper.notifier.player);
        assertTrue(session.helper.mediaSession.compat.session.active);
        assertTrue(session.snapshot.deviceMuted);
        SessionContext.ControllerEntry controller = new SessionContext.ControllerEntry("app");
        // Case 2 with a controller moves mediaItemIndex to 1.
        new SessionTaskRunnable(session, 2, controller).run();
        assertEquals(1, player.mediaItemIndex);
        // With 17 among the removed commands, case 3 on the helper still publishes playbackState 3
        // but hands the notifier Timeline.EMPTY.
        player.commands.removed.add(17);
        new SessionTaskRunnable(session.helper, 3, player).run();
        assertEquals(3, session.helper.mediaSession.playbackState.state);
        assertSame(Timeline.EMPTY, session.helper.notifier.timeline);

        MediaNotificationManager service = new MediaNotificationManager(app);
        SessionContext media = new SessionContext();
        media.session = session;
        session.spec = new SessionToken(new ComponentName(app, "Service"));
        new SessionTaskRunnable(service, 4, media).run();
        // Idling the main looper lets the first connection finish before the second run.
        shadowOf(Looper.getMainLooper()).idle();
        Object first = session.callback;
        // The second run for the same media keeps a single map entry but replaces
        // session.callback.
        new SessionTaskRunnable(service, 4, media).run();
        NotificationState notifications = service.get(null);
        assertEquals(1, notifications.map.size());
        MediaController mediaController = (MediaController) notifications.map.get(media).future.get();
        assertTrue(((NotificationState.ControllerListener) mediaController.listener).connected);
        assertNotSame(first, session.callback);

        List<Runnable> pending = new ArrayList<>();
        // Each execute hands pending a wrapper instead of running the task, so the test decides
        // when tasks run.
        TaskQueue.SerialExecutor serial = new TaskQueue.SerialExecutor(pending::add);
        serial.execute(() -> { throw new IllegalStateException(); });
        serial.execute(() -> events.add("second"));
        // The first task's exception reaches its caller, yet the second task still runs
        // afterwards.
        assertThrows(IllegalStateException.class, () -> pending.get(0).run());
        pending.get(1).run();
        assertEquals(List.of("second"), events);
    }
}
