/*
 * Parses a received transaction payload through TxMessage.initRecvMessage. It reads the CODE, MSG
 * and TOKEN values by passing each key name to the inherited getString.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ReceivedTxMessage2 extends TxMessage {

    /**
     * Built at field initialisation with a null holder; the getters below pass their key literals
     * directly instead of reading them from this object.
     */
    private final ResponseKeys keyNames = new ResponseKeys(null);

    public ReceivedTxMessage2(Object arg) throws Exception {
        super.initRecvMessage(arg);
    }

    public String getCode() throws JSONException {
        return this.getString("CODE");
    }

    public String getToken() throws Exception {
        return this.getString("TOKEN");
    }

    public String getMessage() throws JSONException {
        return this.getString("MSG");
    }
}
