package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class MessageWithFields extends TxMessage {

    // 공통으로 사용되는 전문
    private KeyHelper keys = new KeyHelper(this, null);
    public static final String EMPTY = "";

    public MessageWithFields() throws Exception {
        initSendMessage();
    }

    public void putFirstValue(String value) throws JSONException {
        mSendMessage.put(KeyHelper.getMemberCodeKey(keys), value);
    }

    public void putSecondValue(String value) throws JSONException {
        mSendMessage.put(KeyHelper.getPrimaryKey(keys), value);
    }

    public void putThirdValue(String value) throws JSONException {
        mSendMessage.put(KeyHelper.getSecondaryKey(keys), value);
    }
}
