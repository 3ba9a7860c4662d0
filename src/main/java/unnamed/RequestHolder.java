/*
 * Keeps a back-reference to a ZeroCodeTxMessage. The public constructor takes a marker argument,
 * ignores it, and delegates to the private one.
 */
package unnamed;

public class RequestHolder
{
    public final ZeroCodeTxMessage owner;

    private RequestHolder(ZeroCodeTxMessage paramZeroCodeTxMessage)
    {
        this.owner = paramZeroCodeTxMessage;
    }

    public RequestHolder(ZeroCodeTxMessage paramZeroCodeTxMessage, ZeroCodeMarker paramZeroCodeMarker)
    {
        this(paramZeroCodeTxMessage);
    }
}
