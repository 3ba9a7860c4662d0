package unnamed;

public class QrMessageKeys {

    private String qrCodeKey = "QR_CODE";
    private String cardNoKey = "CARD_NO";

    public final QrCodeSendMessage owner;
    private QrMessageKeys(QrCodeSendMessage kc) {
        owner = kc;
    }

    /**
     * The marker argument only selects this overload; QrCodeSendMessage passes null here.
     */
    public QrMessageKeys(QrCodeSendMessage kc, QrMessageKeysMarker t) {
        this(kc);
    }

    public static String getQrCodeKey(QrMessageKeys key) {
        return key.qrCodeKey;
    }

    public static String getCardNoKey(QrMessageKeys key) {
        return key.cardNoKey;
    }
}
