/*
 * Received message that, once parsed, takes one record by the header name from CommonHeadConstants
 * and wraps it as a RecvTxMessage3.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecordReceiveMessage extends TxMessage {
    private CommonHeadConstants recordKeys;
    private RecvTxMessage3 recordData;

    public RecordReceiveMessage(Object raw) throws Exception {
        // Parsing runs first, and the record lookup below reads from this same message.
        super.initRecvMessage(raw);
        this.recordKeys = new CommonHeadConstants(this, null);
        this.recordData = new RecvTxMessage3(getRecord(CommonHeadConstants.getHeaderName(recordKeys)));
    }

    public RecvTxMessage3 getRecordData() {
        return recordData;
    }
}
