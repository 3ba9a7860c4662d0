/*
 * Outgoing message with one field. putValue writes the given string into the send payload under
 * the member code key from a MemberCodeHolder, after the constructor initializes the payload.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendTxMessageWithKey extends TxMessage {
    private final MemberCodeHolder keys = new MemberCodeHolder(this, null);
    public static final String EMPTY_VALUE = "";

    public void putValue(String value) throws JSONException {
        mSendMessage.put(MemberCodeHolder.getMemberCode(keys), value);
    }

    public SendTxMessageWithKey() throws Exception {
        super.initSendMessage();
    }
}
