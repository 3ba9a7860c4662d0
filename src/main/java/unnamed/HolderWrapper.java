/*
 * Keeps a reference to a RecvMessage. The public constructor drops its marker argument and calls
 * the private one.
 */
package unnamed;

public class HolderWrapper
{
    public final RecvMessage holder;

    private HolderWrapper(RecvMessage paramRecvMessage)
    {
        this.holder = paramRecvMessage;
    }

    public HolderWrapper(RecvMessage paramRecvMessage, RecvMessageMarker paramRecvMessageMarker)
    {
        this(paramRecvMessage);
    }
}
