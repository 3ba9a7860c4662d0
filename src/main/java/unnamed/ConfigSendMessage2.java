/*
 * Outgoing TxMessage for a configuration request. It puts two string parameters into the send body
 * under field names that a RequestFields instance supplies.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigSendMessage2 extends TxMessage {

    private RequestFields keys;

    public ConfigSendMessage2() throws Exception {

        this.keys = new RequestFields(this, null);
        super.initSendMessage();

    }

    /**
     * The field name is fetched from RequestFields on each call rather than held as a constant
     * here.
     */
    public void setPrimaryParam(String key) throws JSONException {
        mSendMessage.put(RequestFields.getKeyName(keys), key);
    }

    public static final String CONFIG_CODE = "CFG_000003";

    public void setSecondaryParam(String key) throws JSONException {
        mSendMessage.put(RequestFields.getValueName(keys), key);
    }

}
