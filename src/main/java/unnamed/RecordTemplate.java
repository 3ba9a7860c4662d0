/*
 * Holds the REC list key and two empty keys. The public constructor ignores its argument and calls
 * the private one.
 */
package unnamed;

public class RecordTemplate {

    private final String keyOne;

    private final String keyTwo;

    private final String listKey;

    private RecordTemplate() {
        keyOne = "";
        keyTwo = "";
        listKey = "REC";
    }

    public RecordTemplate(RecordTemplateAccess access) {
        this();
    }

}
