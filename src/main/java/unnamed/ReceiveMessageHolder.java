/*
 * Wraps one ReceiveMessage in a final field; both constructors store it the same way.
 */
package unnamed;

public class ReceiveMessageHolder {
    public final ReceiveMessage receiveMessage;

    // Lets other classes reach the private constructor.
    public ReceiveMessageHolder(ReceiveMessage receiveMessage, ReceiveMessageHolderMarker unused) {
        this.receiveMessage = receiveMessage;
    }

    private ReceiveMessageHolder(ReceiveMessage receiveMessage) {
        this.receiveMessage = receiveMessage;
    }
}
