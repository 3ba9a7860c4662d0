/*
 * Wraps a received TxMessage: the constructor parses the original message, the getters read result
 * fields, and getRecordList wraps the REC array in an AddressMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ListResponseMessage extends TxMessage {
    private final RecordTemplate parseHelper
            = new RecordTemplate(null);

    public ListResponseMessage(Object originalMessage) throws Exception {
        super.initRecvMessage(originalMessage);
    }

    public String getResultMessage() throws JSONException {
        return getString("");
    }

    public String getResultCode() throws JSONException {
        return getString("");
    }

    public AddressMessage getRecordList() throws Exception {
        return new AddressMessage(getArray("REC"));
    }

}
