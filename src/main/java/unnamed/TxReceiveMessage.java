package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TxReceiveMessage extends TxMessage {

    /**
     * Field initializers run before the constructor body, so the keys are ready before any getter
     * is called.
     */
    private AffiliateColumns keys = new AffiliateColumns(this, null);

    public TxReceiveMessage(Object obj) throws Exception {
        // Any failure in initRecvMessage propagates to the caller as the declared Exception.
        super.initRecvMessage(obj);
    }

    public String getAffiliateId() throws JSONException {
        return getString(AffiliateColumns.getAffiliateIdKey(keys));
    }

    public String getFieldTwo() throws JSONException {
        return getString(AffiliateColumns.getQrCodeValue(keys));
    }

    public String getFieldThree() throws JSONException {
        return getString(AffiliateColumns.getAffiliateIdValue(keys));
    }

    public String getQrCode() throws JSONException {
        return getString(AffiliateColumns.getQrCodeKey(keys));
    }

    public String getAffiliateName() throws JSONException {
        return getString(AffiliateColumns.getAffiliateNameKey(keys));
    }

    public String getReprName() throws JSONException {
        return getString(AffiliateColumns.getReprNameKey(keys));
    }

    public String getFieldSeven() throws JSONException {
        return getString(AffiliateColumns.getAffiliateNameValue(keys));
    }
}
