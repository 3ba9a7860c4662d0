/*
 * Holds one ConfigSendMessage; the public constructor ignores its ConfigHelper argument and
 * delegates to the private one.
 */
package unnamed;

public class ActivityRef {
    public final ConfigSendMessage wrapped;

    private ActivityRef(ConfigSendMessage activity) {
        this.wrapped = activity;
    }

    public ActivityRef(ConfigSendMessage configSendMessage, ConfigHelper configHelper) {
        this(configSendMessage);
    }
}
