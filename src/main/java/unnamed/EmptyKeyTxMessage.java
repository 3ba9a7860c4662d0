/*
 * Builds an outgoing message whose one setter writes its value under the same key as EMPTY_KEY.
 * The constructor prepares the send body before any setter is used.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class EmptyKeyTxMessage extends TxMessage {

	private final DefaultValueHolder holder = new DefaultValueHolder(null);

	public EmptyKeyTxMessage() throws Exception { super.initSendMessage(); }

	public void setEmptyKeyField(String value) throws JSONException { mSendMessage.put("", value); }

	public static final String EMPTY_KEY = "";
}
