/*
 * Received transaction message that loads its object through initRecvMessage in the constructor
 * and adds no getters of its own.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class GiftDetailMessage extends TxMessage {

    private ModelHolder detail = new ModelHolder(this, null);

    public GiftDetailMessage(Object receiveObject) throws Exception {
        initRecvMessage(receiveObject);
    }
}
