/*
 * A received transaction message whose getters each ask ResponseKeys3 for a key and read that
 * field with TxMessage.getString.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResultMessage4 extends TxMessage {
    /**
     * The field initializer runs after super() and before initRecvMessage, so the keys exist while
     * the message is parsed.
     */
    private ResponseKeys3 responseKeys = new ResponseKeys3(this, null);


    public ResultMessage4(Object message) throws Exception {
        super.initRecvMessage(message);
    }

    public String getStatusCode() throws JSONException {
        return getString(ResponseKeys3.getResCodeKey(responseKeys));
    }

    public String getMemberCode() throws JSONException {
        return getString(ResponseKeys3.getMembCodeKey(responseKeys));
    }

    public String getPopMessage() throws JSONException {
        return getString(ResponseKeys3.getPopMsgKey(responseKeys));
    }

    /**
     * The transaction id and the amount come from the two spare-named keys.
     */
    public String getTxId() throws JSONException {
        return getString(ResponseKeys3.getSpareKey(responseKeys));
    }

    public String getAmount() throws JSONException {
        return getString(ResponseKeys3.getSpareKeyB(responseKeys));
    }

    public String getResMessage() throws JSONException {
        return getString(ResponseKeys3.getResMsgKey(responseKeys));
    }

    public String getLockYn() throws JSONException {
        return getString(ResponseKeys3.getLockYnKey(responseKeys));
    }
}
