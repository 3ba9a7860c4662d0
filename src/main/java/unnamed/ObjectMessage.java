/*
 * A BaseMessage built from a value that also creates an OwnerHolderV tied to this message, with
 * null as its second argument.
 */
package unnamed;

public class ObjectMessage extends BaseMessage {
    private OwnerHolderV helper;
    public ObjectMessage(Object value) throws Exception {
        super(value);
        this.helper = new OwnerHolderV(this, null);
    }
}
