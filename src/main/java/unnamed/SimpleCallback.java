/*
 * Callback with a single method that takes no arguments and returns nothing, so a lambda or method
 * reference can implement it.
 */
package unnamed;

public interface SimpleCallback {
    void execute();
}
