// Stand-in for androidx.media3 ConnectedControllersManager: the session commands each controller may use.
package session;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ConnectedControllers<T> {
    public final Map<SessionContext.ControllerEntry, Set<Integer>> commands = new HashMap<>();

    public boolean isCommandAvailable(SessionContext.ControllerEntry controller, int commandCode) {
        return commands.getOrDefault(controller, Set.of()).contains(commandCode);
    }

    public void remove(SessionContext.ControllerEntry controller) {
        commands.remove(controller);
    }
}
