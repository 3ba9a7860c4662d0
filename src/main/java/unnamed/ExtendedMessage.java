/*
 * Parses a received payload through SessionHost and attaches a ReceiverHolder bound to this
 * message.
 */
package unnamed;

public class ExtendedMessage
        extends SessionHost
{
    private ReceiverHolder keys = new ReceiverHolder(this, null);

    public ExtendedMessage(Object paramObject)
            throws Exception
    {
        super(paramObject);
    }
}
