/*
 * Builds an outgoing member message. The constructor prepares the send body, and each setter
 * places one value under a key read from BrandMemberKeys. The setters can be called in any order,
 * and each writes only its own key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendMessageTx extends TxMessage {

	private BrandMemberKeys keys = new BrandMemberKeys(this, null);

	public SendMessageTx() throws Exception {	super.initSendMessage();	}

	/**
	 * The generic accessors map to setters as follows: getField1 to push token, getField2 to birth
	 * date, getField3 to notiYn, getField4 to device key, getField5 to notiTp and getField6 to
	 * phone number.
	 */
	public void setPushToken(String value) throws JSONException { mSendMessage.put(BrandMemberKeys.getField1(keys), value); }
	public void setBirthDate(String value) throws JSONException { mSendMessage.put(BrandMemberKeys.getField2(keys), value); }
	public void setNotiYn(String value) throws JSONException { mSendMessage.put(BrandMemberKeys.getField3(keys), value); }
	public void setDeviceKey(String value) throws JSONException { mSendMessage.put(BrandMemberKeys.getField4(keys), value); }
	public void setNotiTp(String value) throws JSONException { mSendMessage.put(BrandMemberKeys.getField5(keys), value); }
	/**
	 * Member name, telecom carrier and registration number use the named accessors instead of the
	 * numbered ones.
	 */
	public void setMemberName(String value) throws JSONException { mSendMessage.put(BrandMemberKeys.getMemberNameKey(keys), value); }
	public void setTeleCorp(String value) throws JSONException { mSendMessage.put(BrandMemberKeys.getTeleCorpKey(keys), value); }
	public void setRegsNo(String value) throws JSONException { mSendMessage.put(BrandMemberKeys.getRegsNoKey(keys), value); }
	public void setPhoneNumber(String value) throws JSONException { mSendMessage.put(BrandMemberKeys.getField6(keys), value); }

	public static final String EMPTY_CODE = "";
}
