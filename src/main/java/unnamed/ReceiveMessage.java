/*
 * Received transaction message that builds its key holder first and then has TxMessage parse the
 * response data; parse exceptions propagate out of the constructor.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ReceiveMessage extends TxMessage {
    private ReceiveMessageHolder config;

    public ReceiveMessage(Object responseData) throws Exception {
        this.config = new ReceiveMessageHolder(this, null);
        super.initRecvMessage(responseData);
    }
}
