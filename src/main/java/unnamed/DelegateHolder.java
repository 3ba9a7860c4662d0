/*
 * Holds one ConfigRequestMessage reference; the public constructor ignores its second argument and
 * forwards to the private one.
 */
package unnamed;

public class DelegateHolder {

    public final ConfigRequestMessage delegate;

    private DelegateHolder(ConfigRequestMessage delegate) {
        this.delegate = delegate;
    }

    public DelegateHolder(ConfigRequestMessage delegate, Object ignored) {
        this(delegate);
    }
}
