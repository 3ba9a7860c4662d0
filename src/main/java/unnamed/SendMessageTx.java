package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendMessageTx extends TxMessage {

	private SendFieldKeys keys = new SendFieldKeys(this, null);

	public SendMessageTx() throws Exception {	super.initSendMessage();	}

	public void setNotiMsg(String value) throws JSONException { mSendMessage.put(SendFieldKeys.getNotiMsgKey(keys), value); }
	public void setIsConfirm(String value) throws JSONException { mSendMessage.put(SendFieldKeys.getIsConfirmKey(keys), value); }
	public void setNotiYn(String value) throws JSONException { mSendMessage.put(SendFieldKeys.getNotiYnKey(keys), value); }
	public void setNotiId(String value) throws JSONException { mSendMessage.put(SendFieldKeys.getNotiIdKey(keys), value); }
	public void setNotiTp(String value) throws JSONException { mSendMessage.put(SendFieldKeys.getNotiTpKey(keys), value); }
	public void setMemberName(String value) throws JSONException { mSendMessage.put(SendFieldKeys.getMemberNameKey(keys), value); }
	public void setTeleCorp(String value) throws JSONException { mSendMessage.put(SendFieldKeys.getTeleCorpKey(keys), value); }
	public void setRegsNo(String value) throws JSONException { mSendMessage.put(SendFieldKeys.getRegsNoKey(keys), value); }
	public void setOption(String value) throws JSONException { mSendMessage.put(SendFieldKeys.getOptionKey(keys), value); }

	public static final String EMPTY_CODE = "";
}
