/*
 * Holds the two barcode type labels, QR_CODE and BAR_CODE, for a TxResponse owner. The private
 * constructor fills them and the static getters read them from a given instance.
 */
package unnamed;

public class BarcodeTypeConstants {
    public final TxResponse owner;
    private String qrCodeType;
    private String barCodeType;

    private BarcodeTypeConstants(TxResponse owner) {
        this.owner = owner;
        qrCodeType = "QR_CODE";
        barCodeType = "BAR_CODE";
    }

    /**
     * The marker argument is not read; it only selects this public constructor, which delegates to
     * the private one.
     */
    public BarcodeTypeConstants(TxResponse owner, BarcodeTypeMarker marker) {
        this(owner);
    }

    public static String getQrCodeType(BarcodeTypeConstants constants) {
        return constants.qrCodeType;
    }

    public static String getBarCodeType(BarcodeTypeConstants constants) {
        return constants.barCodeType;
    }
}
