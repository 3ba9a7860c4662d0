/*
 * Outgoing transaction message with a type constant; the constructor prepares the send fields
 * through TxMessage.initSendMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ZeroGiftSendMessage extends TxMessage {
    public static final String ZERO_GIFT_MULTI_TYPE = "zero_gift_multi";
    private SendFields sendFields = new SendFields(this, null);

    public ZeroGiftSendMessage() throws Exception {
        // 송신 변수 생성
        super.initSendMessage();
    }

}
