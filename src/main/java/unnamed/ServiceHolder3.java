/*
 * Keeps a reference to a CommonTxMessage. The public constructor ignores its marker and delegates
 * to the private one.
 */
package unnamed;

public class ServiceHolder3
{
    public final CommonTxMessage owner;

    private ServiceHolder3(CommonTxMessage paramCommonTxMessage)
    {
        this.owner = paramCommonTxMessage;
    }

    public ServiceHolder3(CommonTxMessage paramCommonTxMessage, CommonTxMarker paramCommonTxMarker)
    {
        this(paramCommonTxMessage);
    }
}
