/*
 * Reads two string values from a received transaction message. The keys come from a PrefValues
 * helper built with this message, and each getter passes one of them to the inherited getString.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class BaseMessage extends TxMessage {
    private PrefValues values = new PrefValues(this, null);

    public BaseMessage(Object data) throws Exception {
        super.initRecvMessage(data);
    }

    public String getFirstValue() throws JSONException {
        return getString(PrefValues.getFirst(values));
    }

    public String getSecondValue() throws JSONException {
        return getString(PrefValues.getSecond(values));
    }
}
