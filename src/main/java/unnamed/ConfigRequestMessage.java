/*
 * Outgoing message whose constructor creates its DelegateHolder and then initializes the send
 * body; CONFIG_CODE is a public constant for callers.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ConfigRequestMessage extends TxMessage {
    public static final String CONFIG_CODE = "CFG_000006";
    private DelegateHolder holder;

    public ConfigRequestMessage() throws Exception {
        holder = new DelegateHolder(this, null);
        super.initSendMessage();
    }
}
