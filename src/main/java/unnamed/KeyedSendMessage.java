package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class KeyedSendMessage extends TxMessage {


    private QrCardKeys keys;


    public KeyedSendMessage() throws Exception {

        this.keys = new QrCardKeys(this, null);
        super.initSendMessage();

    }

    public void setPrimaryParam(String key) throws JSONException {
        mSendMessage.put(QrCardKeys.getCardNoKey(keys), key);
    }

    public void setSecondaryParam(String key) throws JSONException {
        mSendMessage.put(QrCardKeys.getQrCodeKey(keys), key);
    }

}
