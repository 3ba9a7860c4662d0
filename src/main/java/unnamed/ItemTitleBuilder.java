/*
 * Holds the key "TITLE" and a text that starts empty for a SimpleResultMessage, read through
 * static getters that take the holder as an argument.
 */
package unnamed;

public class ItemTitleBuilder {
    public final SimpleResultMessage owner;
    private String text;
    private String titleKey;

    public static String getText(ItemTitleBuilder target) {
        return target.text;
    }

    public static String getTitleKey(ItemTitleBuilder target) {
        return target.titleKey;
    }

    private ItemTitleBuilder(SimpleResultMessage simpleResultMessage) {
        this.owner = simpleResultMessage;
        this.text = "";
        this.titleKey = "TITLE";
    }

    /**
     * The tag argument is ignored.
     */
    public ItemTitleBuilder(SimpleResultMessage simpleResultMessage, TitleBuilderTag tag) {
        this(simpleResultMessage);
    }
}
