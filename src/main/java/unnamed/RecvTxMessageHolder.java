/*
 * Wraps one RecvTxMessage2 in a final field; both constructors store it identically.
 */
package unnamed;

public class RecvTxMessageHolder {
    public final RecvTxMessage2 txMessage;

    private RecvTxMessageHolder(RecvTxMessage2 txMessage) {
        this.txMessage = txMessage;
    }

    // Lets other classes reach the private constructor.
    public RecvTxMessageHolder(RecvTxMessage2 txMessage, RecvTxMessageHolderMarker unused) {
        this.txMessage = txMessage;
    }
}
