/*
 * Outgoing transaction message that creates its OwnerHolderW key holder and then initializes the
 * send message.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class SendMessage3 extends TxMessage {

    public static final String EMPTY = "";

    private OwnerHolderW keys;

    public SendMessage3() throws Exception {
        keys = new OwnerHolderW(this, null);
        super.initSendMessage();
    }
}
