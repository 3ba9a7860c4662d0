/*
 * Transaction message that initializes its send message on construction and keeps a ServiceHolder3
 * bound to itself.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class CommonTxMessage extends TxMessage {

    public static final String EMPTY = "";

    // 공통적으로 사용되는 전문
    private ServiceHolder3 messageHelper = new ServiceHolder3(this, null);

    public CommonTxMessage() throws Exception {
        initSendMessage();
    }
}
