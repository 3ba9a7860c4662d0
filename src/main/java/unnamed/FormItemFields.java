/*
 * Supplies the JSON key names title, url and is_required for form items through static getters
 * that take an instance; the stored ReceiveResultMessage is not read by these getters.
 */
package unnamed;

/**
 * 입력 폼 항목의 키를 정의하는 클래스입니다.
 */
public class FormItemFields {
    private String titleKey = "title";
    private String urlKey = "url";
    private String requiredKey = "is_required";
    public final ReceiveResultMessage source;

    private FormItemFields(ReceiveResultMessage source) {
        this.source = source;
    }

    /**
     * The second argument is ignored.
     */
    public FormItemFields(ReceiveResultMessage source, Object ignored) {
        this(source);
    }

    public static String getTitleKey(FormItemFields fields) {
        return fields.titleKey;
    }

    public static String getUrlKey(FormItemFields fields) {
        return fields.urlKey;
    }

    public static String getRequiredKey(FormItemFields fields) {
        return fields.requiredKey;
    }
}
