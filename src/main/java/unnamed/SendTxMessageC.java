/*
 * Outgoing message that writes a user number, a sale channel and an amount into the send payload
 * under key names from ChannelParams. The constructor initializes the payload first. ZERO_CODE is
 * a public code constant that this class does not use itself.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendTxMessageC extends TxMessage {
    private final ChannelParams keys = new ChannelParams(this, null);
    public static final String ZERO_CODE = "ZERO_000011";

    public void putUserNo(String value) throws JSONException {
        mSendMessage.put(ChannelParams.getUserNoKey(keys), value);
    }

    public void putSaleChannel(String value) throws JSONException  {
        mSendMessage.put(ChannelParams.getSaleChannelKey(keys), value);
    }

    public void putAmount(String value) throws JSONException {
        // The amount is stored under the key returned by getExtraValue.
        mSendMessage.put(ChannelParams.getExtraValue(keys), value);
    }

    public SendTxMessageC() throws Exception {
        super.initSendMessage();
    }

}
