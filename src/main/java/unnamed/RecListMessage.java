/*
 * Parses a received message and wraps its REC array in a new SimpleResultMessage on each
 * getRecList call.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecListMessage extends TxMessage {

    private RecordListKeys recKeys = new RecordListKeys(this, null);

    public RecListMessage(Object json) throws Exception {
        super.initRecvMessage(json);
    }

    public SimpleResultMessage getRecList() throws Exception {
        return new SimpleResultMessage(getArray("REC"));
    }
}
