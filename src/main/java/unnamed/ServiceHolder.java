/*
 * Holds one TxResponseMessage2; the public constructor does not read its marker argument and only
 * forwards the service.
 */
package unnamed;

public class ServiceHolder {

    public final TxResponseMessage2 service;

    private ServiceHolder(TxResponseMessage2 service) {
        this.service = service;
    }

    public ServiceHolder(TxResponseMessage2 service, AccessorMarker marker) {
        this(service);
    }
}
