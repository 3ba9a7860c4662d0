/*
 * Holds the JSON key names "code" and "name" for a PaymentResultMessage, read through static
 * getters that take the holder as an argument.
 */
package unnamed;

public class CodeNameBuilder {
    public final PaymentResultMessage owner;
    private String codeKey;
    private String nameKey;

    public static String getNameKey(CodeNameBuilder target) {
        return target.nameKey;
    }

    public static String getCodeKey(CodeNameBuilder target) {
        return target.codeKey;
    }

    private CodeNameBuilder(PaymentResultMessage paymentResultMessage) {
        this.owner = paymentResultMessage;
        this.codeKey = "code";
        this.nameKey = "name";
    }

    /**
     * The tag argument is ignored; it only selects this public constructor.
     */
    public CodeNameBuilder(PaymentResultMessage paymentResultMessage, CodeNameBuilderTag tag) {
        this(paymentResultMessage);
    }
}
