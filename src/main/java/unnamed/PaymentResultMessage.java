/*
 * Received message wrapper that loads the body through initRecvMessage and returns its name and
 * code fields. Both key names come from a CodeNameBuilder instance.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PaymentResultMessage extends TxMessage {
    private CodeNameBuilder fieldKeys = new CodeNameBuilder(this, null);

    public String getName() throws JSONException {
        return getString(CodeNameBuilder.getNameKey(fieldKeys));
    }

    public PaymentResultMessage(Object body) throws Exception {
        super.initRecvMessage(body);
    }

    public String getCode() throws JSONException {
        return getString(CodeNameBuilder.getCodeKey(fieldKeys));
    }
}
