package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecvTxMessage2 extends TxMessage {

    private InfoHolder helper;
    public RecvTxMessage2(Object xml) throws Exception {
        this.helper = new InfoHolder(this, null);
        super.initRecvMessage(xml);
    }
}
