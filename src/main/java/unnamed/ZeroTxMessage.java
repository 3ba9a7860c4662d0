package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ZeroTxMessage extends TxMessage {

    public static final String TX_CODE = "ZERO_000012";

    private SaleKeys keys = new SaleKeys(this, null);


    public void setRequestField(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getEmptyKey(keys), value);
    }

    public void setResponseField(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getQrCodeKey(keys), value);
    }

    public void setSecondField(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getSaleChannelKey(keys), value);
    }

    public ZeroTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void setThirdField(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getBarCodeKey(keys), value);
    }

    public void setFourthField(String value) throws JSONException {
        mSendMessage.put(SaleKeys.getUserNoKey(keys), value);
    }
}
