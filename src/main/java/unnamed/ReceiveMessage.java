package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ReceiveMessage extends TxMessage {
    private ConfigHolder config;

    public ReceiveMessage(Object responseData) throws Exception {
        this.config = new ConfigHolder(this, null);
        super.initRecvMessage(responseData);
    }
}
