/*
 * Supplies the field names USER_NO and SALE_CHANNEL, plus one more value, to a SendTxMessageC
 * through static getters. The values are fixed when the object is built and have no setters.
 */
package unnamed;

public class ChannelParams
{
    public final SendTxMessageC owner;
    private String userNoKey;
    private String saleChannelKey;
    private String extraValue;

    private ChannelParams(SendTxMessageC paramSendTxMessageC)
    {
        this.owner = paramSendTxMessageC;
        this.userNoKey = "USER_NO";
        this.saleChannelKey = "SALE_CHANNEL";
        this.extraValue = "";
    }

    /**
     * Delegates to the private constructor; the marker argument is not read.
     */
    public ChannelParams(SendTxMessageC paramSendTxMessageC, ChannelParamsMarker paramChannelParamsMarker)
    {
        this(paramSendTxMessageC);
    }

    public static String getExtraValue(ChannelParams paramChannelParams)
    {
        return paramChannelParams.extraValue;
    }

    public static String getUserNoKey(ChannelParams paramChannelParams)
    {
        return paramChannelParams.userNoKey;
    }

    public static String getSaleChannelKey(ChannelParams paramChannelParams)
    {
        return paramChannelParams.saleChannelKey;
    }
}
