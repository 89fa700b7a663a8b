/*
 * Runnable that chooses its job by kind. Kind 0 applies an async function to a finished future and
 * feeds the outcome into a SettableFuture. Kind 1 answers a library service request. Any other
 * kind forwards a load event to a media source listener. Kind 0 must run only after its input
 * future is done, because Futures.getDone throws otherwise.
 */
package app.media.internal;

import androidx.media3.exoplayer.MediaSourceList;
import compat.ConnectionCallbacks;
import compat.SessionCommands;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import session.ConnectedControllers;
import session.LibraryServiceStub;
import session.SessionContext;
import source.LoadData;
import source.MediaSource;
import source.SourceEventListener;

import android.util.Pair;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureCallbackRunnable implements Runnable {
  public final int kind;
  public final Object response;
  public final Object argument;
  public final Object callback;

  public FutureCallbackRunnable(Object response, Object argument, Object callback, int kind) {
      this.kind = kind;
      this.response = response;
      this.argument = argument;
      this.callback = callback;
  }

  /**
   * Always sets kind 1; the trailing string argument is not stored.
   */
  public FutureCallbackRunnable(LibraryServiceStub serviceStub, SessionContext.ControllerEntry controllerInfo, ConnectionCallbacks.Result result, String str) {
      this.kind = 1;
      this.response = serviceStub;
      this.argument = controllerInfo;
      this.callback = result;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        ListenableFuture listenableFuture = (ListenableFuture) this.response;
        SettableFuture settableFuture = (SettableFuture) this.argument;
        AsyncFunction function = (AsyncFunction) this.callback;
        Object done;
        try {
          // Each failure of the input is copied to the output. A cancellation cancels the output
          // without interrupting it. An ExecutionException passes on its cause, or itself when the
          // cause is null. Any other unchecked throwable is passed on as it is.
          done = Futures.getDone(listenableFuture);
        } catch (CancellationException unused) {
          settableFuture.cancel(false);
          return;
        } catch (ExecutionException e) {
          Throwable cause = e.getCause();
          if (cause == null) {
            settableFuture.setException(e);
            return;
          }
          settableFuture.setException(cause);
          return;
        } catch (Error | RuntimeException e2) {
          settableFuture.setException(e2);
          return;
        }
        try {
          // setFuture makes the output follow the future that the function returns, so it
          // completes when that future does; a throw from apply fails the output directly.
          settableFuture.setFuture(function.apply(done));
        } catch (Throwable th) {
          settableFuture.setException(th);
        }
        return;
      }
      case 1: {
        LibraryServiceStub serviceStub = (LibraryServiceStub) this.response;
        ConnectedControllers<SessionCommands.Builder> connectedControllers = serviceStub.connectedControllers;
        SessionContext.ControllerEntry controllerInfo = (SessionContext.ControllerEntry) this.argument;
        // Command 50004 is checked for this controller; when it is not available, the pending
        // result is sent with a null payload.
        if (connectedControllers.isCommandAvailable(controllerInfo, 50004)) {
          serviceStub.libraryImpl.handleCommand(controllerInfo);
          throw null;
        }
        ((ConnectionCallbacks.Result) this.callback).sendResult(null);
        return;
      }
      default: {
        // The pair supplies the window index and period id, and the callback field holds the load
        // data for the event.
        SourceEventListener listener = ((MediaSourceList.ForwardingEventListener) this.response).this$0.eventListener;
        Pair pair = (Pair) this.argument;
        listener.onLoadEvent((Integer) pair.first, (MediaSource.PeriodId) pair.second, (LoadData) this.callback);
        return;
      }
    }
  }
}
