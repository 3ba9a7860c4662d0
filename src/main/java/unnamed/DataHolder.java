/*
 * Keeps a reference to a RecvTxMessage. The public constructor ignores its marker argument and
 * delegates to the private one.
 */
package unnamed;

public class DataHolder
{
    public final RecvTxMessage dataRef;

    private DataHolder(RecvTxMessage paramRecvTxMessage)
    {
        this.dataRef = paramRecvTxMessage;
    }

    public DataHolder(RecvTxMessage paramRecvTxMessage, DataHolderMarker paramDataHolderMarker)
    {
        this(paramRecvTxMessage);
    }
}
