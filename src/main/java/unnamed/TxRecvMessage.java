/*
 * Receive message that builds its key holder before initRecvMessage parses obj, which may throw.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class TxRecvMessage extends TxMessage {
    private ModelHolder2 keys;
    
    public TxRecvMessage(Object obj) throws Exception {
        super();
        this.keys = new ModelHolder2(this, null);
        super.initRecvMessage(obj);
    }
}
