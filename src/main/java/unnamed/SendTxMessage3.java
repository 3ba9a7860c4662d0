/*
 * Builds an outgoing transaction message. The constructor prepares it with initSendMessage, and
 * each setter puts one value into mSendMessage under its own fixed key name.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendTxMessage3 extends TxMessage {

    public static final String KEY_EMPTY = "";

    private final CancelFieldKeys reserved = new CancelFieldKeys(null);

    public SendTxMessage3() throws Exception {
        super.initSendMessage();
    }

    /**
     * Setters can be called in any order, since each writes only its own key; a failed put throws
     * JSONException.
     */
    public void setCancelYn(String value) throws JSONException {
        mSendMessage.put("CANCEL_YN", value);
    }

    public void setField(String value) throws JSONException {
        mSendMessage.put("", value);
    }

    public void setMembCd(String value) throws JSONException {
        mSendMessage.put("MEMB_CD", value);
    }

    public void setOrderId(String value) throws JSONException {
        mSendMessage.put("ORDER_ID", value);
    }

    public void setAppCd(String value) throws JSONException {
        mSendMessage.put("APP_CD", value);
    }
}
