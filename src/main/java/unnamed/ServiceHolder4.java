/*
 * Holds a reference to a ZeroPayErrorActivity. The public constructor ignores its token and
 * delegates to the private one.
 */
package unnamed;

public class ServiceHolder4 {

    public final ZeroPayErrorActivity handler;

    private ServiceHolder4(ZeroPayErrorActivity handler) {
        this.handler = handler;
    }

    public ServiceHolder4(ZeroPayErrorActivity handler, ServiceHolderToken token) {
        this(handler);
    }
}
