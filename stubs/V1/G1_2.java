// Stand-in for androidx.media3 session MediaSessionLegacyStub.
package V1;

import session.SessionContext;
import session.SessionHandler;

public class G1_2 {
    public SessionHandler g;

    public interface f_2 {
        void g(SessionContext.ControllerEntry controller);
    }
}
