/*
 * Static helpers for bridging futures and coroutines, running database transactions, converting
 * time units, looking up views, logging, sharing a background executor and testing whether an okio
 * buffer looks like text, plus a Gson ObjectConstructor that makes empty lists. The two suspending
 * helpers, awaitFuture and runInTransaction, either return a value at once or return the result of
 * a CancellableContinuationImpl that a listener or an executor task resumes later. The background
 * executor is the only shared state, and it is created lazily under the class lock.
 */
package app.media.internal;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import com.google.gson.internal.ObjectConstructor;
import concurrent.ContinuationResumer;
import concurrent.DirectExecutor;
import concurrent.FutureCancellation;
import com.google.common.util.concurrent.Uninterruptibles;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import database.DispatcherHolder;
import database.RoomDatabase;
import database.TransactionExecutor;
import database.TransactionRunnable;
import database.TransactionWrapper;
import kotlin.jvm.functions.Function1;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import kotlin.ResultKt;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class AsyncUtils implements ObjectConstructor {
  /**
   * Assigned on the first getBackgroundExecutor call and reused after that; because it is public,
   * code outside that method can also read or replace it.
   */
  public static ExecutorService backgroundExecutor;

  public static final CancellationException createCancellationException(String message, Throwable cause) {
    CancellationException cancellationException = new CancellationException(message);
    // A new exception is built on every call, so its cause is unset and this initCause call is the
    // first one made on it.
    cancellationException.initCause(cause);
    return cancellationException;
  }

  public static final Object awaitFuture(ListenableFuture listenableFuture, ContinuationImpl frame) {
    // Fast path: a completed future is read without suspending, and a failure is rethrown as its
    // own cause instead of being wrapped in ExecutionException.
    if (listenableFuture.isDone()) {
      try {
        return Uninterruptibles.getUninterruptibly(listenableFuture);
      } catch (ExecutionException e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        // An ExecutionException without a cause ends in a Kotlin NullPointerException instead.
        Intrinsics.throwNpe();
        throw null;
      }
    }
    // Slow path: the coroutine suspends on a cancellable continuation. The listener added next
    // runs on the thread that completes the future, because the direct executor runs it inline,
    // and it resumes the continuation.
    CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
    listenableFuture.addListener(new ContinuationResumer(listenableFuture, cancellableContinuationImpl), DirectExecutor.INSTANCE);
    // If the coroutine is cancelled before the future completes, a handler built from the future
    // is run.
    cancellableContinuationImpl.invokeOnCancellation(new FutureCancellation(0, listenableFuture));
    // Gives either a result that is already available or the coroutine suspension marker when the
    // caller must wait.
    return cancellableContinuationImpl.getResult();
  }

  public static final Object runInTransaction(RoomDatabase roomDatabase, Function1 block, Continuation continuation) {
      Object result;
      // The block runs inline only when the database is open, in a transaction and ready; a
      // context without a TransactionScope goes to internalTransactionExecutor below.
      if (roomDatabase.isOpen() && roomDatabase.inTransaction() && roomDatabase.isReady()) {
          result = block.invoke(continuation);
      } else {
          TransactionWrapper transactionWrapper = new TransactionWrapper(null, block);
          // When the block cannot run inline, a dispatcher stored in the context under
          // DispatcherHolder.KEY is used first, and withContext runs the wrapped block on it.
          DispatcherHolder dispatcherHolder = (DispatcherHolder) continuation.getContext().get(DispatcherHolder.KEY);
          CoroutineDispatcher coroutineDispatcher = dispatcherHolder != null ? dispatcherHolder.dispatcher : null;
          if (coroutineDispatcher != null) {
              result = BuildersKt.withContext(coroutineDispatcher, transactionWrapper, continuation);
          } else {
              CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
              // Sets up cancellation on the continuation before any task exists that could resume
              // it.
              cancellableContinuationImpl.initCancellability();
              try {
                  TransactionExecutor transactionExecutor = roomDatabase.internalTransactionExecutor;
                  if (transactionExecutor != null) {
                      transactionExecutor.execute(new TransactionRunnable(cancellableContinuationImpl, roomDatabase, transactionWrapper));
                  } else {
                      // A database whose transaction executor was never set fails with an
                      // uninitialized-property error instead of running the block.
                      Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                      throw null;
                  }
              } catch (RejectedExecutionException e) {
                  // If the executor refuses the task, the caller is resumed with an
                  // IllegalStateException whose cause is the rejection, so the failure reaches the
                  // coroutine rather than escaping from this method.
                  cancellableContinuationImpl.resumeWith(ResultKt.createFailure(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)));
              }
              result = cancellableContinuationImpl.getResult();
          }
      }
      return result;
  }

  public static final long convertTimeUnit(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
    Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
    Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
    // Maps both Kotlin units to TimeUnit and uses TimeUnit.convert, which truncates toward zero
    // and saturates at the long limits; for example, 1500 milliseconds converted to seconds gives
    // 1.
    return DurationUnitKt.toTimeUnit(targetUnit).convert(value, DurationUnitKt.toTimeUnit(sourceUnit));
  }

  public static View findViewInHierarchy(int id, View rootView) {
      // Only the children are searched, each with findViewById over its own subtree, so the root
      // itself is never matched and a root that is not a ViewGroup gives null. The first child in
      // index order that contains a match wins.
      if (!(rootView instanceof ViewGroup)) {
          return null;
      }
      ViewGroup viewGroup = (ViewGroup) rootView;
      int childCount = viewGroup.getChildCount();
      for (int index = 0; index < childCount; index++) {
          View child = viewGroup.getChildAt(index);
          View found = child.findViewById(id);
          if (found != null) {
              return found;
          }
      }
      return null;
  }

  public static void logCropError(String message, Throwable error) {
    Log.e("android-crop", message, error);
  }

  /**
   * Synchronized so that concurrent first calls create only one executor; every task submitted to
   * it runs in order on one thread.
   */
  public static synchronized Executor getBackgroundExecutor() {
      if (backgroundExecutor == null) {
          backgroundExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor"));
      }
      return backgroundExecutor;
  }

  public static final boolean isProbablyUtf8(Buffer buffer) {
      Intrinsics.checkParameterIsNotNull(buffer, "$this$isProbablyUtf8");
      try {
          // Works on a copy of at most the first 64 bytes, so the caller's buffer is not consumed,
          // and reads up to 16 code points from that copy.
          Buffer prefix = new Buffer();
          long size = buffer.size();
          buffer.copyTo(prefix, 0L, size > 64L ? 64L : size);
          for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
              int codePoint = prefix.readUtf8CodePoint();
              // A control character other than whitespace, such as NUL, marks the data as not
              // text; tab and newline are allowed.
              if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                  return false;
              }
          }
          return true;
      } catch (EOFException e) {
          // Raised when a multi-byte sequence is cut off, including one split by the 64-byte
          // limit, and that case also gives false. An empty buffer reads nothing and returns true.
          return false;
      }
  }

  @Override
  public Object construct() {
    // Gson calls this for each instance it needs, and every call returns a new empty ArrayList.
    return new ArrayList();
  }

  /** Rethrows a throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast to T a no-op, so the throwable is rethrown unchanged even when it is
    // checked. The RuntimeException return type exists only so callers can write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
