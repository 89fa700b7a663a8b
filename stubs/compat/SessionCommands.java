// Stand-in for androidx.media MediaSessionManager (its RemoteUserInfo, called SessionCommands.Builder by callers).
package compat;

public final class SessionCommands {
    public static final class Builder {
        public final String packageName;
        public final int pid;
        public final int uid;

        public Builder(String packageName, int pid, int uid) {
            this.packageName = packageName;
            this.pid = pid;
            this.uid = uid;
        }
    }
}
