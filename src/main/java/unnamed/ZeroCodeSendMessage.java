/*
 * Outgoing message prepared by initSendMessage in its constructor. setField writes a value into
 * the send body under the type key from QrCodeType, and ZERO_CODE holds a fixed code string.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ZeroCodeSendMessage extends TxMessage {
    public static final String ZERO_CODE = "ZERO_000009";

    private QrCodeType keys = new QrCodeType(this, null);

    public ZeroCodeSendMessage() throws Exception {
        super.initSendMessage();
    }

    public void setField(final String value) throws JSONException {
        mSendMessage.put(QrCodeType.getType(keys), value);
    }
}
