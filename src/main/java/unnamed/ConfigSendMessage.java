/*
 * Outgoing transaction message identified by CONFIG_CODE; the constructor prepares the send fields
 * through the TxMessage base.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ConfigSendMessage extends TxMessage {
    public static final String CONFIG_CODE = "CFG_000010";
    private ActivityRef configFields = new ActivityRef(this, null);

    public ConfigSendMessage() throws Exception {
        // 송신 변수 생성
        super.initSendMessage();
    }
}
