// Stand-in for an androidx.media3 session task that follows a library request.
package V1;

import session.SessionContext;

public class e0_2 {
    public final int a;
    public final SessionContext.ControllerEntry b;

    public e0_2(int sequence, SessionContext.ControllerEntry controller) {
        a = sequence;
        b = controller;
    }
}
