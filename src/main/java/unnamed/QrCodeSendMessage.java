package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class QrCodeSendMessage extends TxMessage {
    /**
     * This field initializer runs after the superclass constructor and before the constructor
     * body, so the keys exist once initSendMessage is called.
     */
    private QrMessageKeys keys = new QrMessageKeys(this, null);

    public void setQrCode(String url) throws JSONException {
        this.mSendMessage.put(QrMessageKeys.getQrCodeKey(keys), url);
    }

    public void setCardNo(String cardNo) throws JSONException {
        this.mSendMessage.put(QrMessageKeys.getCardNoKey(keys), cardNo);
    }

    public QrCodeSendMessage() throws Exception {
        super.initSendMessage();
    }
}
