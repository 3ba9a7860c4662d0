/*
 * Wraps one TxSessionMessage reference in a final field. The public constructor ignores its
 * SyntheticAccess marker and delegates to the private one.
 */
package unnamed;

public class ServiceHolder2 {

    public final TxSessionMessage service;

    private ServiceHolder2(TxSessionMessage service) {
        this.service = service;
    }

    public ServiceHolder2(TxSessionMessage service, SyntheticAccess marker) {
        this(service);
    }
}
