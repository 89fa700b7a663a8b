// Stand-in for androidx.media3 MediaLibrarySessionImpl.
package session;

import com.google.common.util.concurrent.Futures;

public class LibrarySessionHandler extends SessionHandler {
    public Object onLibraryRequest(SessionContext.ControllerEntry controller, LibraryRequestParams params) {
        return Futures.immediateFuture(params);
    }

    /** onGetItemOnHandler. */
    public Object handleCommand(SessionContext.ControllerEntry controller) {
        // Always returns a finished null future, where media3 asks the session callback for the
        // item.
        return Futures.immediateFuture(null);
    }
}
