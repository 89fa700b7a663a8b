// Stand-in for androidx.media3 MediaLibraryServiceLegacyStub.
package session;

import compat.SessionCommands;

public class LibraryServiceStub {
    public final ConnectedControllers<SessionCommands.Builder> connectedControllers = new ConnectedControllers<>();
    public LibrarySessionHandler libraryImpl = new LibrarySessionHandler();
}
