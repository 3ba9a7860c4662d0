package testsupport;

/**
 * Turns the app's System.exit into an exception that a test can expect, so the test JVM lives on.
 */
@SuppressWarnings("removal")
public final class ExitGuard extends SecurityManager {

    /** Thrown instead of exiting. */
    public static final class Exit extends SecurityException {
        Exit(int status) {
            super("System.exit(" + status + ")");
        }
    }

    public static void install() {
        if (!(System.getSecurityManager() instanceof ExitGuard)) {
            System.setSecurityManager(new ExitGuard());
        }
    }

    /** Lets System.exit through again (the test runner's own exit at the end needs it). */
    public static void uninstall() {
        if (System.getSecurityManager() instanceof ExitGuard) {
            System.setSecurityManager(null);
        }
    }

    @Override
    public void checkExit(int status) {
        throw new Exit(status);
    }

    @Override
    public void checkPermission(java.security.Permission perm) {
    }

    @Override
    public void checkPermission(java.security.Permission perm, Object context) {
    }
}
