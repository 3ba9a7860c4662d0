/*
 * Parses a received transaction message and exposes its "REC" array as an AmountTxMessage2.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecvMessage2 extends TxMessage {
    private RecordHolder helper;

    public RecvMessage2(Object message) throws Exception {
        // The helper is created before initRecvMessage parses the message.
        this.helper = new RecordHolder(this, null);
        super.initRecvMessage(message);
    }

    public AmountTxMessage2 getReceiveList() throws Exception {
        return new AmountTxMessage2(getArray("REC"));
    }
}
