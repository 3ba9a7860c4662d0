/*
 * Reads a received transaction message. The constructor creates its GiftJoinKeys helper and then
 * loads the payload with initRecvMessage. After that, the getters read named string fields, and
 * getWaitRecords wraps the WAIT_REC array in a GiftRecvMessage2.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftJoinResponse extends TxMessage {
    private final GiftJoinKeys messageHelper;

    public String getResultMessage() throws JSONException {
        return getString("");
    }

    public String getGiftJoinYn() throws JSONException {
        return getString("GIFT_JOIN_YN");
    }

    public GiftJoinResponse(Object obj) throws Exception {
        messageHelper = new GiftJoinKeys(null);
        super.initRecvMessage(obj);
    }

    public boolean isGiftJoined() throws JSONException {
        // True only when GIFT_JOIN_YN exactly matches the decoded text; the comparison is
        // case-sensitive.
        return getGiftJoinYn().equals(GiftTextDecoder.decode((Object) ""));
    }

    public GiftRecvMessage2 getWaitRecords() throws Exception {
        return new GiftRecvMessage2(getArray("WAIT_REC"));
    }
    
    public String getResultCode() throws JSONException {
        return getString("");
    }
}
