/*
 * Holds fixed parameter key names for member code, app code and affiliate id; the public
 * constructor ignores its ParamSource, and nothing here reads the fields.
 */
package unnamed;

public class ParamKeys {
    private final String affiliateIdKey;
    private final String appCodeKey;
    private final String emptyValue;
    private final String memberCodeKey;

    private ParamKeys() {
        this.memberCodeKey = "MEMB_CD";
        this.appCodeKey = "APP_CD";
        this.affiliateIdKey = "AFLT_ID";
        this.emptyValue = "";
    }

    public ParamKeys(ParamSource paramSource) {
        this();
    }
}
