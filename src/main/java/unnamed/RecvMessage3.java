/*
 * Incoming transaction message; the constructor hands the received object to
 * TxMessage.initRecvMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecvMessage3 extends TxMessage {
    // 수신 변수
    private SessionHolder recvFields = new SessionHolder(this, null);

    public RecvMessage3(Object object) throws Exception {
        super.initRecvMessage(object);
    }
}
