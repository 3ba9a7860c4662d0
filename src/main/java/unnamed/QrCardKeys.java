package unnamed;

public class QrCardKeys {

    private String qrCodeKey = "QR_CODE";
    private String cardNoKey = "CARD_NO";

    public final KeyedSendMessage owner;
    private QrCardKeys(KeyedSendMessage kc) {
        owner = kc;
    }

    /**
     * This is the public way to construct one; the marker argument only tells it apart from the
     * private constructor.
     */
    public QrCardKeys(KeyedSendMessage kc, QrCardKeysMarker t) {
        this(kc);
    }


    public static String getQrCodeKey(QrCardKeys key) {
        return key.qrCodeKey;
    }

    public static String getCardNoKey(QrCardKeys key) {
        return key.cardNoKey;
    }
}
