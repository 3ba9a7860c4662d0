package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ConfigSendMessage extends TxMessage {
    public static final String CONFIG_CODE = "CFG_000010";
    private ConfigFields configFields = new ConfigFields(this, null);

    public ConfigSendMessage() throws Exception {
        // 송신 변수 생성
        super.initSendMessage();
    }
}
