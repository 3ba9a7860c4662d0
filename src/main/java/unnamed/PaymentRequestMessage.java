/*
 * Outgoing message set up by initSendMessage in its constructor. It reads fields back through
 * getString, using key names held by a ResponseFieldKeys instance. The getters are paired with
 * keys as written: getAmount uses the id key, getMerchantName the payload key, getMerchantId the
 * pg-scheme key, getApprovalNo the msg key and getOrderNo the code key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PaymentRequestMessage extends TxMessage {
    private ResponseFieldKeys requestKeys = new ResponseFieldKeys(this, null);

    public String getAmount() throws JSONException {
        return getString(ResponseFieldKeys.getIdKey(requestKeys));
    }

    public PaymentRequestMessage() throws Exception {
        super.initSendMessage();
    }

    public String getMerchantName() throws JSONException {
        return getString(ResponseFieldKeys.getPayloadKey(requestKeys));
    }

    public String getMerchantId() throws JSONException {
        return getString(ResponseFieldKeys.getPgSchemeKey(requestKeys));
    }

    public String getApprovalNo() throws JSONException {
        return getString(ResponseFieldKeys.getMsgKey(requestKeys));
    }

    public String getOrderNo() throws JSONException {
        return getString(ResponseFieldKeys.getCodeKey(requestKeys));
    }
}
