package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class RecvMessageWithKeys extends TxMessage {
    private final CardKeyHolder keys = new CardKeyHolder(this, null);

    public String getSenderName() throws JSONException {
        return getString(CardKeyHolder.getEmptyB(keys));
    }

    public String getReceiverName() throws JSONException {
        return getString(CardKeyHolder.getEmptyE(keys));
    }

    public String getDescription() throws JSONException {
        return getString(CardKeyHolder.getCardNoKey(keys));
    }

    public String getStatus() throws JSONException {
        return getString(CardKeyHolder.getEmptyA(keys));
    }

    public String getReference() throws JSONException {
        return getString(CardKeyHolder.getEmptyI(keys));
    }

    public String getTimestamp() throws JSONException {
        return getString(CardKeyHolder.getUserNoKey(keys));
    }

    public String getAmount() throws JSONException {
        return getString(CardKeyHolder.getEmptyC(keys));
    }

    public RecvMessageWithKeys(Object data) throws Exception {
        super.initRecvMessage(data);
    }

}
