/*
 * Holds a reference to its ExtendedMessage owner; the public constructor's tag argument is unused.
 */
package unnamed;

public class ReceiverHolder
{
    public final ExtendedMessage owner;
    
    private ReceiverHolder(ExtendedMessage owner)
    {
        this.owner = owner;
    }
    
    public ReceiverHolder(ExtendedMessage owner, ExtendedMessageAccessTag accessTag)
    {
        this(owner);
    }
}
