/*
 * Read-only view of a received PIN record. The constructor loads the object through
 * initRecvMessage, and each getter returns one string field by its key: PIN_NO, KIND_NM,
 * PERIOD_BEGIN or PERIOD_END.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PinPeriodMessage extends TxMessage {

    private final WithdrawKeys response = new WithdrawKeys(null);

    public String getKindName() throws JSONException {
        return getString("KIND_NM");
    }

    public String getPeriodBegin() throws JSONException {
        return getString("PERIOD_BEGIN");
    }

    public PinPeriodMessage(Object receiveObject) throws Exception {
        initRecvMessage(receiveObject);
    }

    public String getPinNo() throws JSONException {
        return getString("PIN_NO");
    }

    public String getPeriodEnd() throws JSONException {
        return getString("PERIOD_END");
    }
}
