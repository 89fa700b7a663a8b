// Stand-in for androidx.media3 session SessionTokenImpl: its component is the session service.
package androidx.media3.session;

import android.content.ComponentName;

public final class SessionTokenImpl {
    private final ComponentName service;

    SessionTokenImpl(ComponentName service) {
        this.service = service;
    }

    public ComponentName getComponentName() {
        return service;
    }

    public boolean isLegacy() {
        return false;
    }
}
