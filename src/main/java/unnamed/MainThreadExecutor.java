/*
 * Runs each submitted task by posting it to the Handler held by its BiometricAuthHelper, so the
 * task runs later on that handler's thread rather than the caller's.
 */
package unnamed;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final BiometricAuthHelper host;

    public MainThreadExecutor(BiometricAuthHelper host) {
        this.host = host;
    }

    @Override
    public void execute(Runnable command) {
        BiometricAuthHelper.getHandler(host).post(command);
    }
}
