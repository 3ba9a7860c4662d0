/*
 * Wraps a received transaction message and splits two of its string fields into a two-character
 * prefix and the rest. The keys come from TransactionInfo.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class CodedTxMessage extends TxMessage {
    private TransactionInfo fieldKeys = new TransactionInfo(this, null);

    public CodedTxMessage(Object message) throws Exception {
        super.initRecvMessage(message);
    }

    /**
     * Prefix and body split at index 2, so "AB123" gives "AB" and "123". A field shorter than two
     * characters throws StringIndexOutOfBoundsException.
     */
    public String getFirstFieldBody() throws JSONException {
        return getFirstField().substring(2);
    }

    public String getSecondField() throws JSONException {
        return getString(TransactionInfo.getExtra(fieldKeys));
    }

    /**
     * Upper-cases the status field, then requires an exact match with the value
     * TxResponseParser.decodeString returns.
     */
    public boolean isStatusSuccess() throws JSONException {
        return TxResponseParser.decodeString("").equals(getStatusField().toUpperCase());
    }

    public String getSecondFieldBody() throws JSONException {
        return getSecondField().substring(2);
    }

    public String getSecondFieldPrefix() throws JSONException {
        return getSecondField().substring(0, 2);
    }

    public String getStatusField() throws JSONException {
        return getString(TransactionInfo.getMsg(fieldKeys));
    }

    public String getFirstField() throws JSONException {
        return getString(TransactionInfo.getCode(fieldKeys));
    }

    public String getFirstFieldPrefix() throws JSONException {
        return getFirstField().substring(0, 2);
    }
}
