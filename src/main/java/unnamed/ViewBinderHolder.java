/*
 * Keeps a reference to the request message it is given. The public constructor takes an extra
 * marker, ignores it, and hands the message to the private constructor.
 */
package unnamed;

public class ViewBinderHolder
{
    public final ZeroPayRequestMessage binder;

    private ViewBinderHolder(ZeroPayRequestMessage paramZeroPayRequestMessage)
    {
        this.binder = paramZeroPayRequestMessage;
    }

    public ViewBinderHolder(ZeroPayRequestMessage paramZeroPayRequestMessage, ZeroPayRequestMarker paramZeroPayRequestMarker)
    {
        this(paramZeroPayRequestMessage);
    }
}
