/*
 * Builds an outgoing message for config code CFG_000005. The constructor sets up the send body,
 * and the two setters then place values under the primary and secondary keys that PayInfoConstants
 * returns.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigTxMessage3 extends TxMessage {

	private PayInfoConstants keys = new PayInfoConstants(this, null);

	/**
	 * initSendMessage runs first, so mSendMessage is prepared before any setter writes into it.
	 */
	public ConfigTxMessage3() throws Exception { super.initSendMessage(); }

	/**
	 * The JSON key is looked up through the keys instance on each call and is not hard-coded here.
	 */
	public void setConfigCode(String value) throws JSONException { mSendMessage.put(PayInfoConstants.getPrimaryKey(keys), value); }
	public void setConfigValue(String value) throws JSONException { mSendMessage.put(PayInfoConstants.getSecondaryKey(keys), value); }

	public static final String CONFIG_CODE = "CFG_000005";
}
