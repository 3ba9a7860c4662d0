/*
 * Outgoing transaction message whose setters each put one value into the base class's send JSON.
 * Each value goes under a key read from a GiftParams instance created before initSendMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendRequestMessage extends TxMessage {
    public static final String EMPTY_VALUE = "";

    private GiftParams keys;

    public SendRequestMessage() throws Exception {
        keys = new GiftParams(this, null);
        super.initSendMessage();
    }

    /**
     * Each setter overwrites any earlier value stored under the same key.
     */
    public void setMemberCode(String memberCode) throws JSONException {
        final String key = GiftParams.getMembCdKey(keys);
        mSendMessage.put(key, memberCode);
    }

    /**
     * setFieldC and setFieldA take their keys from the value getters, while setMemberCode and
     * setGiftType use the key getters. The JSON key each setter writes therefore depends on what
     * GiftParams returns.
     */
    public void setFieldC(String giftTypeCode) throws JSONException {
        final String key = GiftParams.getGiftTypeValue(keys);
        mSendMessage.put(key, giftTypeCode);
    }

    public void setFieldA(String fieldValue) throws JSONException {
        final String key = GiftParams.getMembCdValue(keys);
        mSendMessage.put(key, fieldValue);
    }

    public void setGiftType(String fieldValue) throws JSONException {
        final String key = GiftParams.getGiftTypeKey(keys);
        mSendMessage.put(key, fieldValue);
    }
}
