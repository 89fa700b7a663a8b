// Stand-in for androidx.media3.session.SessionResult (its result code).
package androidx.media3.session;

public final class SessionResult {
    public final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
