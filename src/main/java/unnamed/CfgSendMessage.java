/*
 * Builds an outgoing configuration request for the code in CONFIG_CODE. The constructor prepares
 * the send body through initSendMessage, and each setter writes one value into mSendMessage under
 * a key supplied by PushSettingKeys. Each Flag variant turns a boolean into one of two strings and
 * then calls the matching plain setter, so the two forms of a field share one key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class CfgSendMessage extends TxMessage {
    public static final String CONFIG_CODE = "CFG_000004";

    private PushSettingKeys keys = new PushSettingKeys(this, null);

    public CfgSendMessage() throws Exception {
        super.initSendMessage();
    }

    public void setAprNotiKey(String obj) throws JSONException {
        mSendMessage.put(PushSettingKeys.getAprNotiKey(keys), obj);
    }

    /**
     * The boolean is stored as a string rather than as a JSON boolean. True and false produce
     * different text values.
     */
    public void setAprNotiKeyFlag(boolean obj) throws JSONException {
        String value;
        if (obj) {
            value = ValueDecoder.decodeString("");
        } else {
            value = "";
        }
        setAprNotiKey(value);
    }

    public void setOptionKey(String obj) throws JSONException {
        mSendMessage.put(PushSettingKeys.getRegExtraKey(keys), obj);
    }

    /**
     * This setter writes under the key PushSettingKeys names the approval extra key, while
     * setOptionKey writes under the registration extra key.
     */
    public void setReservedKey(String obj) throws JSONException {
        mSendMessage.put(PushSettingKeys.getAprExtraKey(keys), obj);
    }

    public void setOptionKeyFlag(boolean obj) throws JSONException {
        String value;
        if (obj) {
            // The text for true comes from CommonResponse.decode, whereas the other two Flag
            // setters use ValueDecoder.decodeString.
            value = CommonResponse.decode((Object) "");
        } else {
            value = "";
        }
        setOptionKey(value);
    }

    public void setRegYnKey(String obj) throws JSONException {
        mSendMessage.put(PushSettingKeys.getRegYnKey(keys), obj);
    }

    public void setRegYnKeyFlag(boolean obj) throws JSONException {
        String value;
        if (obj) {
            value = ValueDecoder.decodeString("");
        } else {
            value = "";
        }
        setRegYnKey(value);
    }
}
