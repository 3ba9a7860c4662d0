/*
 * Reads barcode payment fields from a JSON response that ResultMessage3's constructor parses. The
 * fields are current price, barcode, valid time, QR code, phone number and account number. Every
 * getter looks up its key name through a BarcodeResultKeys instance tied to this message.
 */
package unnamed;

import org.json.JSONException;

public class CommonRequest extends ResultMessage3 {

    /**
     * Field initializers run after super(json) returns, so this key holder exists only once
     * parsing is done. Every getter depends on it being non-null.
     */
    private BarcodeResultKeys keys = new BarcodeResultKeys(this, null);

    public CommonRequest(Object json) throws Exception {
        super(json);
    }

    public String getCurPrice() throws JSONException {
        return getString(BarcodeResultKeys.getCurPriceKey(keys));
    }

    public String getBarcode() throws JSONException {
        return getString(BarcodeResultKeys.getBarcodeKey(keys));
    }

    public String getValidTime() throws JSONException {
        return getString(BarcodeResultKeys.getValidTimeKey(keys));
    }

    public String getQrCode() throws JSONException {
        return getString(BarcodeResultKeys.getQrCodeKey(keys));
    }

    /**
     * The phone number uses the key that BarcodeResultKeys exposes as getSpareKeyA, and the
     * account number uses getSpareKeyA2.
     */
    public String getPhoneNo() throws JSONException {
        return getString(BarcodeResultKeys.getSpareKeyA(keys));
    }

    public String getAccountNo() throws JSONException {
        return getString(BarcodeResultKeys.getSpareKeyA2(keys));
    }
}
