/*
 * Outgoing transaction message with one setter, which stores a value in the send payload under the
 * key TpConfig provides.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendMessage2 extends TxMessage {

    public static final String DEFAULT_KEY = "";
    private TpConfig config = new TpConfig(this, null);
    public SendMessage2() throws Exception {
        super.initSendMessage();
    }
    public void setField(String value) throws JSONException {
        mSendMessage.put(TpConfig.getUseTp(config), value);
    }
}
