/*
 * Outgoing TxMessage that carries a card number and a QR code. Each value goes into the send body
 * under a field name taken from QrCardKeys, which the constructor builds before initialising the
 * message.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class KeyedSendMessage extends TxMessage {


    private QrCardKeys keys;


    public KeyedSendMessage() throws Exception {

        this.keys = new QrCardKeys(this, null);
        super.initSendMessage();

    }

    public void setCardNo(String cardNo) throws JSONException {
        mSendMessage.put(QrCardKeys.getCardNoKey(keys), cardNo);
    }

    public void setQrCode(String qrCode) throws JSONException {
        mSendMessage.put(QrCardKeys.getQrCodeKey(keys), qrCode);
    }

}
