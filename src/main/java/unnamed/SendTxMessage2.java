/*
 * Outgoing transaction message that writes a callback URL and a secondary value into the send
 * payload under keys from a callback config. The constructor's initSendMessage call sets up the
 * payload before either put is used.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendTxMessage2 extends TxMessage {
    private final CallbackConfig keys = new CallbackConfig(this, null);
    public static final String EMPTY_VALUE = "";

    public void putCallbackUrl(String value) throws JSONException {
        mSendMessage.put(CallbackConfig.getCallbackUrlKey(keys), value);
    }

    public void putSecondary(String value) throws JSONException {
        // The secondary value is stored under the callback data key.
        mSendMessage.put(CallbackConfig.getCallbackData(keys), value);
    }

    public SendTxMessage2() throws Exception {
        super.initSendMessage();
    }
}
