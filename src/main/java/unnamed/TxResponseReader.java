/*
 * Reads named string fields from a received record message. Every key name comes from one
 * NativeCallParams instance: sale channel, payload, user number, native result, an extra value and
 * a callback URL. Each getter passes its key to the inherited getString.
 */
package unnamed;

import org.json.JSONException;

public class TxResponseReader extends RecordReceiveMessage {

    private NativeCallParams keyNames = new NativeCallParams(this, null);

    public TxResponseReader(Object object) throws Exception {
        super(object);
    }

    public String getSaleChannel() throws JSONException {
        return this.getString(NativeCallParams.getSaleChannel(this.keyNames));
    }

    public String getMessage() throws JSONException {
        // getMessage reads the key NativeCallParams returns as the payload, not a key called
        // message.
        return this.getString(NativeCallParams.getPayload(this.keyNames));
    }

    public String getUserNo() throws JSONException {
        return this.getString(NativeCallParams.getUserNo(this.keyNames));
    }

    public String getNativeResult() throws JSONException {
        return this.getString(NativeCallParams.getNativeResult(this.keyNames));
    }

    public String getExtraDate() throws JSONException {
        // Reads the key from NativeCallParams.getExtra and returns it as a raw string; no date
        // parsing happens here.
        return this.getString(NativeCallParams.getExtra(this.keyNames));
    }

    public String getCallbackUrl() throws JSONException {
        return this.getString(NativeCallParams.getCallbackUrl(this.keyNames));
    }
}
