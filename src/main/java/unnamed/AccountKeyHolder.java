/*
 * Holds two string values that belong to a ConfigMessage. Both are fixed when the object is built
 * and are never reassigned, and callers read them only through the static getters, which take the
 * holder as an argument.
 */
package unnamed;

public class AccountKeyHolder
{
    public final ConfigMessage owner;
    private String userNoValue;
    private String saleChannelValue;

    private AccountKeyHolder(ConfigMessage paramConfigMessage)
    {
        this.owner = paramConfigMessage;
        this.userNoValue = "";
        this.saleChannelValue = "";
    }

    /**
     * The marker argument is ignored. It only gives this public constructor a signature distinct
     * from the private one it delegates to.
     */
    public AccountKeyHolder(ConfigMessage paramConfigMessage, AccountKeyMarker paramAccountKeyMarker)
    {
        this(paramConfigMessage);
    }

    public static String getUserNoValue(AccountKeyHolder paramAccountKeyHolder)
    {
        return paramAccountKeyHolder.userNoValue;
    }

    public static String getSaleChannelValue(AccountKeyHolder paramAccountKeyHolder)
    {
        return paramAccountKeyHolder.saleChannelValue;
    }
}
