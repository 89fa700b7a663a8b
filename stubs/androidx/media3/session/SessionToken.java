// Stand-in for androidx.media3 session SessionToken.
package androidx.media3.session;

import android.content.ComponentName;

public final class SessionToken {
    public final SessionTokenImpl impl;

    public SessionToken(ComponentName service) {
        impl = new SessionTokenImpl(service);
    }
}
