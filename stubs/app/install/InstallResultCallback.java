// Stand-in for the profileinstaller direct executor.
package app.install;

import java.util.concurrent.Executor;

public final class InstallResultCallback implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
