package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * A received message read through TxMessage's getters (the base of ExtendedMessage).
 */
public class SessionHost extends TxMessage {
    public SessionHost(Object received) throws Exception {
        initRecvMessage(received);
    }
}
