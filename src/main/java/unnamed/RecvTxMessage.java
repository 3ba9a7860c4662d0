/*
 * Incoming transaction message built from a received JSON object through initRecvMessage, with its
 * own DataHolder helper.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecvTxMessage extends TxMessage {

    private DataHolder helper = new DataHolder(this, null);
    public RecvTxMessage(Object jsonObject) throws Exception {
        super.initRecvMessage(jsonObject);
    }
}
