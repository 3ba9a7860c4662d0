package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ReceiveResultMessage2 extends TxMessage {
    private BannerKeys2 keys = new BannerKeys2(this, null);

    public ReceiveResultMessage2(Object body) throws Exception {
        super.initRecvMessage(body);
    }

    public String getStatusCode() throws JSONException {
        return getString(BannerKeys2.getBannerSeqKey(keys));
    }

    public String getStatusMessage() throws JSONException {
        return getString(BannerKeys2.getBannerImgInfoKey(keys));
    }

    public String getTransactionId() throws JSONException {
        return getString(BannerKeys2.getBannerUrlTypeKey(keys));
    }

    public String getTimestamp() throws JSONException {
        return getString(BannerKeys2.getBannerActUrlKey(keys));
    }

    public String getAccountNo() throws JSONException {
        return getString(BannerKeys2.getBannerUrlKey(keys));
    }
}
