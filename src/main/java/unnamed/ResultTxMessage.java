/*
 * Receive message whose code, message text and banner image list are read under field names
 * supplied by BannerKeys3.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResultTxMessage extends TxMessage {

    private BannerKeys3 keys;

    public ResultTxMessage(Object value) throws Exception {
        // keys is set before initRecvMessage, so it already exists by the time the received value
        // is initialised.
        keys = new BannerKeys3(this, null);
        super.initRecvMessage(value);
    }

    public String getCode() throws JSONException {
        return getString(BannerKeys3.getPrefixKey(keys));
    }

    public String getMessage() throws JSONException {
        return getString(BannerKeys3.getSuffixKey(keys));
    }

    /**
     * Builds a new ReceiveMessage3 around the array under the banner-list key on every call.
     */
    public ReceiveMessage3 getBannerImageList() throws Exception {
        return new ReceiveMessage3(getArray(BannerKeys3.getBannerListKey(keys)));
    }
}
