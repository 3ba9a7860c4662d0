/*
 * A QrCodeSendMessage subclass tied to the constant ZERO_000006. It adds a RequestHolder built
 * around itself.
 */
package unnamed;

public class ZeroCodeTxMessage extends QrCodeSendMessage {

	private RequestHolder helper = new RequestHolder(this, null);

	public ZeroCodeTxMessage() throws Exception {
		super();
	}

	public static final String ZERO_CODE = "ZERO_000006";
}
