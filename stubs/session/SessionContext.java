// Stand-in for androidx.media3 MediaSession (ControllerInfo).
package session;

import android.os.Bundle;

import compat.SessionCommands;

public final class SessionContext {
    public SessionHandler session;

    /** MediaSession.Callback. */
    public interface Callback {
    }

    /** ControllerCb: a = the result of a command with this sequence number. */
    public interface ControllerCb {
        void a(int sequence) throws android.os.RemoteException;
    }

    public static final class MediaItemsWithStartPosition {
    }

    public static final class ControllerEntry {
        public final String packageName;
        public SessionCommands.Builder remoteUserInfo;
        public int libraryVersion;
        public int interfaceVersion;
        public boolean trusted;
        public Object callback;
        public Bundle connectionHints;

        public ControllerEntry(String packageName) {
            this.packageName = packageName;
        }

        public ControllerEntry(SessionCommands.Builder remoteUserInfo, int libraryVersion, int interfaceVersion,
                boolean trusted, Object callback, Bundle connectionHints) {
            this(remoteUserInfo.packageName);
            this.remoteUserInfo = remoteUserInfo;
            this.libraryVersion = libraryVersion;
            this.interfaceVersion = interfaceVersion;
            this.trusted = trusted;
            this.callback = callback;
            this.connectionHints = connectionHints;
        }
    }
}
