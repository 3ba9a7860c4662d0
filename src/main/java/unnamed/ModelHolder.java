/*
 * Holds a GiftDetailMessage in a public final field, set through a public constructor that
 * forwards to the private one.
 */
package unnamed;

public class ModelHolder {
    public final GiftDetailMessage model;

    private ModelHolder(GiftDetailMessage model) {
        this.model = model;
    }

    public ModelHolder(GiftDetailMessage giftDetailMessage, GiftDetailMessageAccess access) {
        this(giftDetailMessage);
    }
}
