/*
 * Outgoing gift send request whose setters store values in the send body under key names read from
 * an OrderKeys holder; TX_CODE is a public constant.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class GiftSendRequest extends TxMessage {
    /**
     * The holder is created during field initialization, after the TxMessage constructor and
     * before initSendMessage in the constructor body.
     */
    private OrderKeys holder = new OrderKeys(this, null);
    public static final String TX_CODE = "";

    public GiftSendRequest() throws Exception {
        // The send body must exist before any setter writes to mSendMessage.
        super.initSendMessage();
    }

    public void setOrderId(String value) throws JSONException {
        mSendMessage.put(OrderKeys.getOrderIdKey(holder), value);
    }

    public void setSubValue(String value) throws JSONException {
        mSendMessage.put(OrderKeys.getExtraKeyA(holder), value);
    }

    public void setExtraValue(String value) throws JSONException {
        mSendMessage.put(OrderKeys.getExtraKeyB(holder), value);
    }

    public void setMembCd(String value) throws JSONException {
        mSendMessage.put(OrderKeys.getMembCdKey(holder), value);
    }
}
