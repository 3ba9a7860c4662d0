/*
 * Builds an outgoing gift-accept transaction whose setters each put one caller value into
 * mSendMessage under a key taken from GiftAcceptKeys. The constructor creates the key holder and
 * then calls initSendMessage, which sets up the send payload.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TxSendMessage extends TxMessage {
    private GiftAcceptKeys sendParams;

    public static final String DEFAULT_VALUE = "";

    public TxSendMessage() throws Exception {
        sendParams = new GiftAcceptKeys(this, null);
        super.initSendMessage();
    }

    public void setTestLimit(String accountNo) throws JSONException {
        mSendMessage.put(GiftAcceptKeys.getTestLimitKey(sendParams), accountNo);
    }

    public void setAmount(String amount) throws JSONException {
        mSendMessage.put(GiftAcceptKeys.getExtraKeyB(sendParams), amount);
    }

    public void setTxDate(String txDate) throws JSONException {
        mSendMessage.put(GiftAcceptKeys.getExtraKeyA(sendParams), txDate);
    }

    public void setGiftAcceptFlag(String txType) throws JSONException {
        mSendMessage.put(GiftAcceptKeys.getAcceptFlagKey(sendParams), txType);
    }

    /**
     * Parameter names do not follow the keys. This setter stores the value passed as memo under
     * the PIN key, and setMemberCode stores bankCode under the member code key.
     */
    public void setPinNo(String memo) throws JSONException {
        mSendMessage.put(GiftAcceptKeys.getPinNoKey(sendParams), memo);
    }

    public void setMemberCode(String bankCode) throws JSONException {
        mSendMessage.put(GiftAcceptKeys.getMembCdKey(sendParams), bankCode);
    }
}
