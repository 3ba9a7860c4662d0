/*
 * Wraps a received transaction message and reads the gift-join flag, the send/receive list, the
 * page number and the result fields from it by key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class BrandGiftListMessage extends TxMessage {

    private final GiftRequestKeys messageHelper = new GiftRequestKeys(null);

    public BrandGiftListMessage(Object message) throws Exception {
        super();
        // The received message is parsed once here, and any parsing exception goes to the caller.
        super.initRecvMessage(message);
    }

    public String getGiftJoinYn() throws JSONException {
        return getString("GIFT_JOIN_YN");
    }

    /**
     * True only when the raw flag equals one decoded constant; the JSONException from the lookup
     * is passed on.
     */
    public boolean isGiftJoined() throws JSONException {
        return getGiftJoinYn().equals(ActionRequest.decodeString(""));
    }

    /**
     * Builds a new GiftStatusMessage from the SEND_REC array on every call.
     */
    public GiftStatusMessage getSendRecList() throws Exception {
        return new GiftStatusMessage(getArray("SEND_REC"));
    }

    public String getPageNo() throws JSONException {
        return getString("PAGE_NO");
    }

    public String getResultCode() throws JSONException {
        return getString("");
    }

    public String getResultMessage() throws JSONException {
        return getString("");
    }
}
