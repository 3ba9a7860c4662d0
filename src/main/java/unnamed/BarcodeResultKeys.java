/*
 * Holds the field names for barcode result data, fixed in the private constructor and read through
 * static getters that take the instance. The public constructor only forwards the owner to the
 * private one, so the marker value plays no part in the result.
 */
package unnamed;

public class BarcodeResultKeys {
    private String qrCodeKey;
    private String barcodeKey;
    private String spareKeyA;
    private String spareKeyB;
    private String curPriceKey;
    private String validTimeKey;

    public final CommonRequest owner;

    private BarcodeResultKeys(CommonRequest owner){
        this.owner = owner;
        qrCodeKey = "QRCODE";
        barcodeKey = "BARCODE";
        spareKeyA = "";
        spareKeyB = "";
        curPriceKey = "CUR_PRICE";
        validTimeKey = "VALID_TIME";
    }

    public BarcodeResultKeys(CommonRequest owner, BarcodeResultKeysMarker marker) {
        this(owner);
    }

    /**
     * Reads spareKeyB; the spareKeyA field is read by getSpareKeyA2 instead.
     */
    public static String getSpareKeyA(BarcodeResultKeys keys) {
        return keys.spareKeyB;
    }

    public static String getSpareKeyA2(BarcodeResultKeys keys) {
        return keys.spareKeyA;
    }

    public static String getBarcodeKey(BarcodeResultKeys keys) {
        return keys.barcodeKey;
    }

    public static String getCurPriceKey(BarcodeResultKeys keys) {
        return keys.curPriceKey;
    }

    public static String getQrCodeKey(BarcodeResultKeys keys) {
        return keys.qrCodeKey;
    }

    public static String getValidTimeKey(BarcodeResultKeys keys) {
        return keys.validTimeKey;
    }

}
