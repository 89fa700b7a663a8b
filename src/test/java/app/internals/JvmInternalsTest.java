/*
 * Checks small runtime helpers through what they return or change: lookup, folding, equality and
 * key removal on a two-level CombinedContext, attaching a suppressed exception, a lazy provider
 * that must build exactly once under contention and refuse reentry, buffered file output,
 * per-thread Random instances, and how Android log priorities map to java.util.logging levels.
 * Each test builds its own objects, so the only thing the tests share is the application that
 * Robolectric supplies.
 */
package app.internals;

import static org.junit.Assert.*;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.coroutine.context.CombinedContext;
import app.error.ThrowableSuppressor;
import app.logging.LogHolder;
import app.random.RandomSource;
import app.random.ThreadLocalRandomProvider;
import app.scope.LazyHolder;
import app.scope.ScopedProvider;
import app.storage.BufferedFileWriter;
import app.threadlocal.ThreadLocals;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import me.wcy.music.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class JvmInternalsTest {
    @Test
    public void combinedContextFindsFoldsAndRemoves() {
        CoroutineName name = new CoroutineName("a");
        CoroutineContext.Element io = Dispatchers.getIO();
        CoroutineContext.Element job = JobKt.Job(null);
        // The context is nested as job, then a pair of io and name, so lookups must walk both
        // levels because name sits in the inner pair.
        CombinedContext ctx = new CombinedContext(job, new CombinedContext(io, name));

        assertSame(name, ctx.get(CoroutineName.Key));
        assertSame(io, ctx.get(ContinuationInterceptor.Key));
        // fold visits each of the three elements once, so counting up from 0 gives 3.
        assertEquals(3, (int) ctx.fold(0, (n, e) -> n + 1));
        // The text lists the elements as name, io, job, which is the reverse of the constructor
        // nesting.
        assertEquals("[" + name + ", " + io + ", " + job + "]", ctx.toString());
        CombinedContext reordered = new CombinedContext(name, new CombinedContext(job, io));
        // Equality and hashCode ignore nesting order, so the same three elements arranged
        // differently compare equal.
        assertEquals(ctx, reordered);
        assertEquals(ctx.hashCode(), reordered.hashCode());

        CoroutineContext less = ctx.minusKey(ContinuationInterceptor.Key);
        assertNull(less.get(ContinuationInterceptor.Key));
        assertSame(name, less.get(CoroutineName.Key));
        // Removing a key that is already absent returns the same instance rather than a copy.
        assertSame(less, less.minusKey(ContinuationInterceptor.Key));
        // Dropping Job from a two-element context leaves only name, returned as the bare element
        // and not as a wrapper.
        assertSame(name, less.minusKey(Job.Key));
    }

    @Test
    public void suppressedExceptionIsAttached() {
        Throwable cause = new RuntimeException("cause");
        Throwable other = new IllegalStateException("other");
        new ThrowableSuppressor().addSuppressed(cause, other);
        assertArrayEquals(new Throwable[]{other}, cause.getSuppressed());
    }

    @Test
    public void lazyProviderCreatesOnceUnderConcurrentCalls() throws Exception {
        AtomicInteger made = new AtomicInteger();
        ScopedProvider<Object> lazy = LazyHolder.wrap(() -> {
            made.incrementAndGet();
            // The sleep keeps the first creator inside the factory long enough that the other
            // threads arrive and must wait.
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            return new Object();
        });
        // Wrapping a provider that is already lazy returns it unchanged, so it is never wrapped
        // twice.
        assertSame(lazy, LazyHolder.wrap(lazy));
        ExecutorService pool = Executors.newFixedThreadPool(8);
        // The latch holds all eight tasks until countDown, so their get calls overlap.
        CountDownLatch start = new CountDownLatch(1);
        List<Future<Object>> results = new ArrayList<>();
        for (int i = 0; i < 8; i++) results.add(pool.submit(() -> { start.await(); return lazy.get(); }));
        start.countDown();
        for (Future<Object> f : results) assertSame(results.get(0).get(), f.get());
        pool.shutdown();
        // Eight callers receiving one object, with a factory count of 1, show that creation ran
        // only once.
        assertEquals(1, made.get());

        ScopedProvider<Object>[] self = new ScopedProvider[1];
        AtomicInteger depth = new AtomicInteger();
        self[0] = LazyHolder.wrap(() -> {
            // Only the first call reenters get while creation is under way; depth stops further
            // recursion, so the test ends in the expected IllegalStateException.
            if (depth.getAndIncrement() == 0) self[0].get();
            return new Object();
        });
        assertThrows(IllegalStateException.class, self[0]::get);

        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        // The component hands back the same dark mode service on repeated calls.
        assertSame(component.getDarkModeService(), component.getDarkModeService());
    }

    @Test
    public void bufferedWriterWritesWhatItIsGiven() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download.part");
        // Removes any file left from an earlier run, so the read below sees only this test's
        // bytes.
        file.delete();
        BufferedFileWriter writer = new BufferedFileWriter(file);
        writer.bufferedOutput.write("hello ".getBytes());
        writer.bufferedOutput.write("world".getBytes());
        // close must push the buffered bytes to disk; the two writes then appear back to back as
        // one string.
        writer.close();
        assertEquals("hello world", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void randomSourcesThreadLocalsAndLog() throws Exception {
        assertSame(ThreadLocalRandom.current(), RandomSource.defaultSource.getRandom());
        ThreadLocalRandomProvider provider = new ThreadLocalRandomProvider();
        Random mine = provider.getRandom();
        assertSame(mine, provider.getRandom());
        // supplyAsync makes the call on another thread, and that thread gets its own Random.
        assertNotSame(mine, CompletableFuture.supplyAsync(provider::getRandom).get());

        // Loads the class and runs its static setup before the constant is checked.
        Class.forName(ThreadLocals.class.getName());
        assertEquals(0, ThreadLocals.DEFAULT_SLOT);

        List<Level> levels = new ArrayList<>();
        Logger.getLogger("internals").addHandler(new Handler() {
            @Override public void publish(LogRecord r) { levels.add(r.getLevel()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        LogHolder.JavaLogger.log(Log.INFO, "internals", "i");
        LogHolder.JavaLogger.log(Log.ERROR, "internals", "e");
        // Log.INFO maps to Level.INFO while Log.ERROR maps to Level.WARNING, and the handler on
        // the "internals" logger records them in call order.
        assertEquals(List.of(Level.INFO, Level.WARNING), levels);
    }
}
