/*
 * Outgoing transaction message whose setters write into the base class's mSendMessage JSON under
 * three key names supplied by a DraftHolder. setFlag fills the first key with a decoded value or
 * an empty string. The four pair setters each join a key and a value, each passed through
 * Convert.pubCharL with length 2 and a decoded argument, and write the result under the third key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class SendTxMessage extends TxMessage {
    /**
     * Field initializers run before the constructor body, so keyNames already exists when
     * initSendMessage is called.
     */
    private DraftHolder keyNames = new DraftHolder(this, null);
    public static final String CONFIG_CODE = "CFG_000007";

    public SendTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void setDataField(String value) throws JSONException {
        mSendMessage.put(DraftHolder.getFirstKey(keyNames), value);
    }

    public void setOtherField(String value) throws JSONException {
        mSendMessage.put(DraftHolder.getSecondKey(keyNames), value);
    }

    public void setMessageBody(String value) throws JSONException {
        mSendMessage.put(DraftHolder.getThirdKey(keyNames), value);
    }

    public void setFlag(boolean f) throws JSONException {
        // true writes a decoded value under the first key; false writes an empty string.
        setDataField(f ? BiometricHelper.decodeString("") : "");
    }

    public void setDataPair(String key, String value) throws JSONException {
        // The String and int overloads behave the same. The two pairs of setters differ only in
        // which decoder supplies pubCharL's argument for the key and for the value.
        setMessageBody(Convert.pubCharL(key, 2, PermissionUtil.unscramble("")) + Convert.pubCharL(value, 2, BiometricHelper.decodeString("")));
    }

    public void setIntPair(int key, int value) throws JSONException {
        setMessageBody(Convert.pubCharL(key, 2, PermissionUtil.unscramble("")) + Convert.pubCharL(value, 2, BiometricHelper.decodeString("")));
    }

    public void setEncodedPair(String key, String value) throws JSONException {
        setMessageBody(Convert.pubCharL(key, 2, BiometricHelper.decodeString("")) + Convert.pubCharL(value, 2, PermissionUtil.unscramble("")));
    }

    public void setEncodedIntPair(int key, int value) throws JSONException {
        setMessageBody(Convert.pubCharL(key, 2, BiometricHelper.decodeString("")) + Convert.pubCharL(value, 2, PermissionUtil.unscramble("")));
    }
}
