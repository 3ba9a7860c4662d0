/*
 * Holds a title and subtitle tied to a ZeroTxRequest, read through static accessors.
 */
package unnamed;

public class BrandGiftFields {
    public final ZeroTxRequest owner;
    private String title;
    private String subtitle;

    private BrandGiftFields(ZeroTxRequest owner) {
        this.owner = owner;
        this.title = "";
        this.subtitle = "";
    }

    /**
     * The tag is ignored and only selects this public overload; both strings start empty.
     */
    public BrandGiftFields(ZeroTxRequest owner, BrandGiftFieldsTag tag) {
        this(owner);
    }

    public static String getTitle(BrandGiftFields fields) {
        return fields.title;
    }

    public static String getSubtitle(BrandGiftFields fields) {
        return fields.subtitle;
    }
}
