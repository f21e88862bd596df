package stubs.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Points every Robolectric test's app at the back-office server stand-in before its Application
 * starts: the shared server (one per sandbox, so NetRequest's services keep a live address).
 */
public class PointAppAtServer implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            BackOfficeServer.shared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
