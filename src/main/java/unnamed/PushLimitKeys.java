/*
 * Key string constants for the push limit start and end times, plus an empty string.
 */
package unnamed;

public class PushLimitKeys {
    public static final String PUSH_LIMIT_START_TIME = "KEY_PUSH_LMT_STR_TM";

    public static final String PUSH_LIMIT_END_TIME = "KEY_PUSH_LMT_END_TM";

    public static final String EMPTY = "";
}
