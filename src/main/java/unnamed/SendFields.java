/*
 * Links a field holder to its ZeroGiftSendMessage. The public constructor ignores its access
 * argument and delegates to the private one.
 */
package unnamed;

public class SendFields {
    public final ZeroGiftSendMessage owner;

    private SendFields(final ZeroGiftSendMessage owner) {
        this.owner = owner;
    }

    public SendFields(final ZeroGiftSendMessage owner, SendFieldsAccess access) {
        this(owner);
    }
}
