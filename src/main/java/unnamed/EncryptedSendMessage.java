/*
 * Builds an outgoing TxMessage and adds one string value under a key name supplied by a
 * ParamHolder2 instance.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class EncryptedSendMessage extends TxMessage {
    public static final String EMPTY_VALUE = "";

    private ParamHolder2 keys;

    public EncryptedSendMessage() throws Exception {
        // The key holder is created in the constructor because putEncryptedValue reads its key
        // name from it.
        this.keys = new ParamHolder2(this, null);
        super.initSendMessage();
    }

    public void putEncryptedValue(String value) throws JSONException {
        // mSendMessage is prepared by initSendMessage in the constructor, so this works only on a
        // fully constructed message.
        mSendMessage.put(ParamHolder2.getValue(this.keys), value);
    }
}
