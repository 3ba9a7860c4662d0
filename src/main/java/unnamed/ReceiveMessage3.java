/*
 * Received transaction message exposing banner fields. The constructor creates the BannerKeys
 * holder and then parses the request object, and each getter reads one string under a key name
 * taken from that holder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ReceiveMessage3 extends TxMessage {

    private BannerKeys keys;

    public ReceiveMessage3(Object reqObj) throws Exception {
        // The keys holder is assigned before initRecvMessage runs, and every getter depends on it.
        keys = new BannerKeys(this, null);
        super.initRecvMessage(reqObj);
    }

    public String getBannerActUrl() throws JSONException {
        return getString(BannerKeys.getActUrlKey(keys));
    }

    public String getBannerImgInfo() throws JSONException {
        return getString(BannerKeys.getImgInfoKey(keys));
    }

    public String getBannerUrlType() throws JSONException {
        return getString(BannerKeys.getUrlTypeKey(keys));
    }

    public String getBannerSeq() throws JSONException {
        return getString(BannerKeys.getSeqKey(keys));
    }

    public String getBannerUrl() throws JSONException {
        return getString(BannerKeys.getUrlKey(keys));
    }

}
