package unnamed;

public class OwnerHolderW {
    public final SendMessage3 owner;

    private OwnerHolderW(SendMessage3 sendMessage3) {
        owner = sendMessage3;
    }

    // The tag argument only opens the private constructor to outside callers
    public OwnerHolderW(SendMessage3 sendMessage3, OwnerHolderWAccess tag) {
        this(sendMessage3);
    }
}
