/*
 * Received banner message. The constructor loads the body, and each getter returns the string
 * stored under one of five banner key names taken from a BannerKeys2 instance: sequence, image
 * info, URL type, action URL and URL.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ReceiveResultMessage2 extends TxMessage {
    private BannerKeys2 keys = new BannerKeys2(this, null);

    public ReceiveResultMessage2(Object body) throws Exception {
        super.initRecvMessage(body);
    }

    public String getBannerSeq() throws JSONException {
        return getString(BannerKeys2.getBannerSeqKey(keys));
    }

    public String getBannerImgInfo() throws JSONException {
        return getString(BannerKeys2.getBannerImgInfoKey(keys));
    }

    public String getBannerUrlType() throws JSONException {
        return getString(BannerKeys2.getBannerUrlTypeKey(keys));
    }

    public String getBannerActUrl() throws JSONException {
        return getString(BannerKeys2.getBannerActUrlKey(keys));
    }

    public String getBannerUrl() throws JSONException {
        return getString(BannerKeys2.getBannerUrlKey(keys));
    }
}
