/*
 * Wraps a received transaction message and reads its fields by names taken from a BannerPrefKeys
 * instance. Status code, message and crypt key are read as strings, and two banner lists are
 * wrapped in result-message types. isSuccess calls equals on the decoded constant, so a null
 * status code yields false rather than throwing.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ReceivedTxMessage extends TxMessage {
    private BannerPrefKeys keyNames = new BannerPrefKeys(this, null);

    public ReceivedTxMessage(Object obj) throws Exception {
        initRecvMessage(obj);
    }

    public boolean isSuccess() throws JSONException {
        return BiometricAuthHelper.xorDecode("").equals(getStatusCode());
    }

    public ReceiveResultMessage2 getBannerImgNewList() throws Exception {
        return new ReceiveResultMessage2(getArray(BannerPrefKeys.getBannerImgNewListKey(this.keyNames)));
    }

    public ResultTxMessage getBannerGrpNewList() throws Exception {
        return new ResultTxMessage(getArray(BannerPrefKeys.getBannerGrpNewListKey(this.keyNames)));
    }

    public String getCryptKey() throws JSONException {
        return getString(BannerPrefKeys.getCryptKeyName(this.keyNames));
    }

    public String getMessage() throws JSONException {
        return getString(BannerPrefKeys.getErrMsgKeyName(this.keyNames));
    }

    public String getStatusCode() throws JSONException {
        return getString(BannerPrefKeys.getPendingValue(this.keyNames));
    }
}
