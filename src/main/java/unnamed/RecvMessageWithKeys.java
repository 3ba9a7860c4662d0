/*
 * Received transaction message whose getters each read one string from the parsed payload. Each
 * key name comes from a card key holder. The constructor parses the incoming data with
 * initRecvMessage, so the getters depend on that parse. Each getter declares the JSONException of
 * the underlying read.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class RecvMessageWithKeys extends TxMessage {
    /**
     * The holder is built with this message and null and is used only to supply key names.
     */
    private final CardKeyHolder keys = new CardKeyHolder(this, null);

    public String getSenderName() throws JSONException {
        // Getter names differ from key accessor names, and the sender name comes from the card
        // value key. Follow this mapping, not the names, when adding fields.
        return getString(CardKeyHolder.getCardValueKey(keys));
    }

    public String getReceiverName() throws JSONException {
        return getString(CardKeyHolder.getCardOptionKey(keys));
    }

    public String getDescription() throws JSONException {
        return getString(CardKeyHolder.getCardNoKey(keys));
    }

    public String getStatus() throws JSONException {
        return getString(CardKeyHolder.getCardLabelKey(keys));
    }

    public String getReference() throws JSONException {
        return getString(CardKeyHolder.getCardDetailKey(keys));
    }

    public String getTimestamp() throws JSONException {
        return getString(CardKeyHolder.getUserNoKey(keys));
    }

    public String getAmount() throws JSONException {
        return getString(CardKeyHolder.getCardExtraKey(keys));
    }

    /**
     * Parsing happens here, so a payload the parser rejects surfaces as an exception from the
     * constructor.
     */
    public RecvMessageWithKeys(Object data) throws Exception {
        super.initRecvMessage(data);
    }

}
