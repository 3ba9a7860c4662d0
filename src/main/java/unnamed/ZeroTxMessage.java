/*
 * Builds the send message for one transaction code. Each setter writes its value into the
 * inherited mSendMessage JSON object under a key name taken from a SaleKeys instance.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ZeroTxMessage extends TxMessage {

    public static final String TX_CODE = "ZERO_000012";

    private SaleKeys keys = new SaleKeys(this, null);


    public void setRequestField(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getEmptyKey(keys), value);
    }

    public void setQrCode(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getQrCodeKey(keys), value);
    }

    public void setSaleChannel(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getSaleChannelKey(keys), value);
    }

    /**
     * initSendMessage must run before any setter, since every setter writes into mSendMessage. The
     * keys field initializer has already run by the time this body executes.
     */
    public ZeroTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void setBarCode(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getBarCodeKey(keys), value);
    }

    public void setUserNo(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getUserNoKey(keys), value);
    }
}
