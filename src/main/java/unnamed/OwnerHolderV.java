package unnamed;

public class OwnerHolderV {
    public final ObjectMessage owner;

    private OwnerHolderV(ObjectMessage objectMessage) {
        owner = objectMessage;
    }

    // The tag argument only opens the private constructor to outside callers
    public OwnerHolderV(ObjectMessage objectMessage, OwnerHolderVAccess tag) {
        this(objectMessage);
    }
}
