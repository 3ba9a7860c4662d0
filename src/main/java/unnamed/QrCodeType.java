/*
 * Holds a type value fixed to "QR_CODE" for a ZeroCodeSendMessage, readable only through the
 * static getType.
 */
package unnamed;

public class QrCodeType {
    public final ZeroCodeSendMessage owner;
    private String type;

    private QrCodeType(ZeroCodeSendMessage zeroCodeSendMessage) {
        this.owner = zeroCodeSendMessage;
        this.type = "QR_CODE";
    }

    /**
     * Delegates to the private constructor; the tag is not stored.
     */
    public QrCodeType(ZeroCodeSendMessage zeroCodeSendMessage, ZeroCodeAccessTag tag) {
        this(zeroCodeSendMessage);
    }

    public static String getType(QrCodeType qrCodeType) {
        return qrCodeType.type;
    }
}
