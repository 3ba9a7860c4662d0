package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

// The received message that HolderWrapper holds a reference to.
public class RecvMessage extends TxMessage {
}
