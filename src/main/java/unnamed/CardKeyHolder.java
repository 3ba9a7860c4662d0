/*
 * Holds the JSON keys a RecvMessageWithKeys uses to read card fields. All of them are fixed in the
 * private constructor and read back only through static getters that take the holder. Only the
 * card number key has a visible name here, CARD_NO. The getters add no logic, so changing a key
 * means editing the constructor.
 */
package unnamed;

public class CardKeyHolder
{
    /**
     * Kept only as a back-reference; no method here reads it.
     */
    public final RecvMessageWithKeys owner;
    private String userNoKey;
    private String cardLabelKey;
    private String cardNoKey;
    private String cardValueKey;
    private String cardExtraKey;
    private String cardOptionKey;
    private String cardDetailKey;

    private CardKeyHolder(RecvMessageWithKeys paramRecvMessageWithKeys)
    {
        this.owner = paramRecvMessageWithKeys;
        this.userNoKey = "";
        this.cardLabelKey = "";
        this.cardNoKey = "CARD_NO";
        this.cardValueKey = "";
        this.cardExtraKey = "";
        this.cardOptionKey = "";
        this.cardDetailKey = "";
    }

    /**
     * The marker is never used. It only separates this public entry point from the private
     * constructor, which does the work.
     */
    public CardKeyHolder(RecvMessageWithKeys paramRecvMessageWithKeys, CardKeyMarker paramCardKeyMarker)
    {
        this(paramRecvMessageWithKeys);
    }

    public static String getCardExtraKey(CardKeyHolder paramCardKeyHolder)
    {
        return paramCardKeyHolder.cardExtraKey;
    }

    public static String getCardNoKey(CardKeyHolder paramCardKeyHolder)
    {
        return paramCardKeyHolder.cardNoKey;
    }

    public static String getCardLabelKey(CardKeyHolder paramCardKeyHolder)
    {
        return paramCardKeyHolder.cardLabelKey;
    }

    public static String getCardValueKey(CardKeyHolder paramCardKeyHolder)
    {
        return paramCardKeyHolder.cardValueKey;
    }

    public static String getCardDetailKey(CardKeyHolder paramCardKeyHolder)
    {
        return paramCardKeyHolder.cardDetailKey;
    }

    public static String getCardOptionKey(CardKeyHolder paramCardKeyHolder)
    {
        return paramCardKeyHolder.cardOptionKey;
    }

    public static String getUserNoKey(CardKeyHolder paramCardKeyHolder)
    {
        return paramCardKeyHolder.userNoKey;
    }
}
