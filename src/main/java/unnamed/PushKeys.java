/*
 * Holds a single key string constant for push control.
 */
package unnamed;

public class PushKeys {
    public static final String PUSH_CONTROL = "KEY_PUSH_CONTROL";
}
