/*
 * Field names for a sale request: user number, sale channel, QR code, bar code and a fifth key.
 * The private constructor fixes all five names. The public constructor ignores its token and links
 * the instance to its ZeroTxMessage.
 */
package unnamed;

public class SaleKeys {

    private String userNoKey;

    private String saleChannelKey;

    private String emptyKey;

    private String qrCodeKey;

    private String barCodeKey;

    public final ZeroTxMessage service;

    private SaleKeys(ZeroTxMessage service) {
        this.service = service;

        this.userNoKey = "USER_NO";
        this.saleChannelKey = "SALE_CHANNEL";
        this.emptyKey = "";
        this.qrCodeKey = "QR_CODE";
        this.barCodeKey = "BAR_CODE";
    }

    public SaleKeys(ZeroTxMessage service, SaleKeysToken token) {
        this(service);
    }

    /**
     * The accessors are static and take the instance as an argument, so callers pass in the
     * SaleKeys they hold.
     */
    public static String getSaleChannelKey(SaleKeys self) {
        return self.saleChannelKey;
    }

    public static String getBarCodeKey(SaleKeys self) {
        return self.barCodeKey;
    }

    public static String getQrCodeKey(SaleKeys self) {
        return self.qrCodeKey;
    }

    public static String getEmptyKey(SaleKeys self) {
        return self.emptyKey;
    }

    public static String getUserNoKey(SaleKeys self) {
        return self.userNoKey;
    }
}
