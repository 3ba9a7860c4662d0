/*
 * Received transaction message: the helper holder is created first, then the base class parses xml
 * through initRecvMessage, and any parse failure propagates out of the constructor.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecvTxMessage2 extends TxMessage {

    private RecvTxMessageHolder helper;
    public RecvTxMessage2(Object xml) throws Exception {
        this.helper = new RecvTxMessageHolder(this, null);
        super.initRecvMessage(xml);
    }
}
