package unnamed;

public class BrandGiftFields {
    public final BrandGiftMessage owner;
    private String title;
    private String subtitle;

    private BrandGiftFields(BrandGiftMessage owner) {
        this.owner = owner;
        this.title = "";
        this.subtitle = "";
    }

    public BrandGiftFields(BrandGiftMessage owner, BrandGiftFieldsTag tag) {
        this(owner);
    }

    public static String getTitle(BrandGiftFields fields) {
        return fields.title;
    }

    public static String getSubtitle(BrandGiftFields fields) {
        return fields.subtitle;
    }
}
