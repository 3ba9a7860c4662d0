/*
 * Outgoing verification request. The constructor prepares the send payload, and each setter puts
 * one value into it under a key from this message's TxFieldKeys instance. The setters may be
 * called in any order after construction.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class VerifyCodeTxMessage extends TxMessage {
    public static final String EMPTY_TAG = "";
    /**
     * This is initialised before the constructor body runs, so the keys exist before any setter is
     * called.
     */
    private TxFieldKeys keys = new TxFieldKeys(this, null);

    public VerifyCodeTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void setAprvNo(String aprvNo) throws JSONException {
        mSendMessage.put(TxFieldKeys.getAprvNoKey(keys), aprvNo);
    }

    public void setValue(String value) throws JSONException {
        mSendMessage.put(TxFieldKeys.getValueKey(keys), value);
    }

    /**
     * The birth date goes under the key from getBodyKey, and the registration number goes under
     * getDetailKey. Keep these pairings when changing keys, because the setter names and key names
     * differ.
     */
    public void setBirthDate(String birthDate) throws JSONException {
        mSendMessage.put(TxFieldKeys.getBodyKey(keys), birthDate);
    }

    public void setPhone(String phone) throws JSONException {
        mSendMessage.put(TxFieldKeys.getPhoneKey(keys), phone);
    }

    public void setDevice(String deviceId) throws JSONException {
        mSendMessage.put(TxFieldKeys.getDeviceKey(keys), deviceId);
    }

    public void setTeleCorp(String teleCorp) throws JSONException {
        mSendMessage.put(TxFieldKeys.getTeleCorpKey(keys), teleCorp);
    }

    public void setRegistrationNo(String registrationNo) throws JSONException {
        mSendMessage.put(TxFieldKeys.getDetailKey(keys), registrationNo);
    }

    public void setPushId(String pushId) throws JSONException {
        mSendMessage.put(TxFieldKeys.getPushIdKey(keys), pushId);
    }

    public void setMemberName(String memberName) throws JSONException {
        mSendMessage.put(TxFieldKeys.getMemberNameKey(keys), memberName);
    }

    public void setToken(String token) throws JSONException {
        mSendMessage.put(TxFieldKeys.getTokenKey(keys), token);
    }
}
