/*
 * Outgoing TxMessage that builds its WrappedRequest key holder and then initialises the send body;
 * it adds no parameters itself.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class SendMessageStub extends TxMessage {


    private WrappedRequest keys;


    public static final String BLANK = "";

    public SendMessageStub() throws Exception {

        this.keys = new WrappedRequest(this, null);
        super.initSendMessage();

    }

}
