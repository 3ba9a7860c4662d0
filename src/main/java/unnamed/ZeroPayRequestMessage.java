/*
 * Outgoing TxMessage with code ZERO_000001; the constructor prepares the send message, and a
 * helper is built with this instance.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ZeroPayRequestMessage extends TxMessage {
    private ViewBinderHolder txHelper
            = new ViewBinderHolder(this, null);
    public static final String TX_CODE = "ZERO_000001";
    public ZeroPayRequestMessage() throws Exception {
        super.initSendMessage();

    }
}
