// Stand-in for androidx.media MediaBrowserServiceCompat (its Result).
package compat;

public final class ConnectionCallbacks {
    public static class Result {
        public Object result;
        public boolean sent;

        /**
         * Repeat calls overwrite; the library throws.
         */
        public void sendResult(Object result) {
            this.result = result;
            sent = true;
        }
    }
}
