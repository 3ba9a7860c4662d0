/*
 * Holds the card number and use-type key names for a card request message, plus a third value,
 * each read through a static getter that takes the instance.
 */
package unnamed;

public class CardRequestKeys {
    private String empty = "";

    private String useTypeKey = "USE_TP";

    private String cardNoKey = "CARD_NO";

    public final ZeroPayRequestMessage2 owner;
    private CardRequestKeys(ZeroPayRequestMessage2 owner) {
        this.owner = owner;
    }

    /**
     * The access argument is not used; this constructor only forwards to the private one.
     */
    public CardRequestKeys(ZeroPayRequestMessage2 owner, CardKeysAccess access) {
        this(owner);
    }

    public static String getCardNoKey(CardRequestKeys keys) {
        return keys.cardNoKey;
    }

    public static String getEmptyKey(CardRequestKeys keys) {
        return keys.empty;
    }

    public static String getUseTypeKey(CardRequestKeys keys) {
        return keys.useTypeKey;
    }
}
