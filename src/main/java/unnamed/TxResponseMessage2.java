/*
 * Receive-side TxMessage subclass whose constructor passes the raw object to initRecvMessage and
 * lets any exception from it propagate.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class TxResponseMessage2 extends TxMessage {
    /**
     * Field initializers run before the constructor body, so reader already exists when
     * initRecvMessage is called.
     */
    private ServiceHolder reader = new ServiceHolder(this, null);

    public TxResponseMessage2(Object obj) throws Exception {
        super.initRecvMessage(obj);
    }
}
