/*
 * Received TxMessage that parses the original message in its constructor and exposes two string
 * fields through getters that may throw JSONException.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ParsedResponseMessage extends TxMessage {
    private final EmptyValues parseHelper
            = new EmptyValues(null);

    public ParsedResponseMessage(Object originalMessage) throws Exception {
        super.initRecvMessage(originalMessage);
    }

    public String getPrimaryValue() throws JSONException {
        return getString("");
    }

    public String getSecondaryValue() throws JSONException {
        return getString("");
    }
}
