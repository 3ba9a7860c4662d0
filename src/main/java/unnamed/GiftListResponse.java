/*
 * Reads a received transaction message. The constructor creates its RecordType helper and then
 * loads the payload with initRecvMessage. getRecordList wraps the REC array in an
 * AffiliateInfoMessage, and the other getters read string fields.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftListResponse extends TxMessage {
    private final RecordType messageHelper;

    public String getResultMessage() throws JSONException {
        return getString("");
    }

    public GiftListResponse(Object obj) throws Exception {
        messageHelper = new RecordType(null);
        super.initRecvMessage(obj);
    }

    public AffiliateInfoMessage getRecordList() throws Exception {
        return new AffiliateInfoMessage(getArray("REC"));
    }

    public String getResultCode() throws JSONException {
        return getString("");
    }
}
