package unnamed;

import org.json.JSONException;

public class BrandResponseRecord extends RecordReceiveMessage {

    private AppConfigKeys keys = new AppConfigKeys(this, null);

    public BrandResponseRecord(Object obj) throws Exception {
        super(obj);
    }

    public int getRequestTimeout() throws JSONException {
        // A zero or negative value takes the default. A positive value is read a second time and
        // returned, so 30000 stays 30000.
        if (getInt(AppConfigKeys.getNetworkTimeoutKey(keys)) > 0) {
            return getInt(AppConfigKeys.getNetworkTimeoutKey(keys));
        }
        // 180 * 1000 = 180000 ms, which is three minutes.
        return 180 * 1000;
    }

    public int getResponseTimeout() throws JSONException {
        if (getInt(AppConfigKeys.getSessionTimeKey(keys)) > 0) {
            return getInt(AppConfigKeys.getSessionTimeKey(keys));
        }
        // 600 * 1000 = 600000 ms, which is ten minutes.
        return 600 * 1000;
    }

    public String getCryptoKey() throws JSONException {
        return getString(AppConfigKeys.getCryptoKeyKey(keys));
    }

    public String getLocale() throws JSONException {
        return getString(AppConfigKeys.getLocaleKey(keys));
    }

    public String getPrefCryptoKey() throws JSONException {
        return getString(AppConfigKeys.getPreCryptoKeyKey(keys));
    }

    public String getVaccineFlag() throws JSONException {
        return getString(AppConfigKeys.getVaccineLicenseKey(keys));
    }

    public boolean isSuccess() throws JSONException {
        // The success flag is read from the key returned by getDefaultValue.
        return getBoolean(AppConfigKeys.getDefaultValue(keys));
    }

    public String getResultCode() throws JSONException {
        // The result code is read from the key returned by getVaccineSiteIdKey.
        return getString(AppConfigKeys.getVaccineSiteIdKey(keys));
    }

    public PaymentResultMessage getTeleCorpList() throws Exception {
        return new PaymentResultMessage(getArray(AppConfigKeys.getTeleCorpListKey(keys)));
    }

    public GiftPeriodMessage getActList() throws Exception {
        return new GiftPeriodMessage(getArray(AppConfigKeys.getActListKey(keys)));
    }

    /**
     * Wraps the nested record found under the key returned by getWebUrlKey.
     */
    public ReceiveStringMessage getPinInfo() throws Exception {
        return new ReceiveStringMessage(getRecord(AppConfigKeys.getWebUrlKey(keys)));
    }
}
