/*
 * Key names for the fields of a verification request; each VerifyCodeTxMessage creates one
 * instance. The private constructor sets every key, and static getters supply them to the
 * message's setters. The public constructor ignores its access argument and delegates.
 */
package unnamed;

public class TxFieldKeys {
    public final VerifyCodeTxMessage request;
    private String tokenKey;
    private String deviceKey;
    private String aprvNoKey;
    private String memberNameKey;
    private String phoneKey;
    private String bodyKey;
    private String detailKey;
    private String teleCorpKey;
    private String pushIdKey;
    private String valueKey;

    /**
     * Four keys are literal names (APRV_NO, MEMB_NM, TELE_CORP, PUSH_ID). The class has no
     * setters, so the values assigned here never change.
     */
    private TxFieldKeys(VerifyCodeTxMessage request) {
        this.request = request;
        this.tokenKey = "";
        this.deviceKey = "";
        this.aprvNoKey = "APRV_NO";
        this.memberNameKey = "MEMB_NM";
        this.phoneKey = "";
        this.bodyKey = "";
        this.detailKey = "";
        this.teleCorpKey = "TELE_CORP";
        this.pushIdKey = "PUSH_ID";
        this.valueKey = "";
    }

    public TxFieldKeys(VerifyCodeTxMessage request, TxFieldKeysAccess access) {
        this(request);
    }

    /**
     * Each getter reads one private field of the given instance; a null argument throws
     * NullPointerException.
     */
    public static String getPushIdKey(TxFieldKeys helper) {
        return helper.pushIdKey;
    }

    public static String getDetailKey(TxFieldKeys helper) {
        return helper.detailKey;
    }

    public static String getAprvNoKey(TxFieldKeys helper) {
        return helper.aprvNoKey;
    }

    public static String getValueKey(TxFieldKeys helper) {
        return helper.valueKey;
    }

    public static String getMemberNameKey(TxFieldKeys helper) {
        return helper.memberNameKey;
    }

    public static String getTokenKey(TxFieldKeys helper) {
        return helper.tokenKey;
    }

    public static String getDeviceKey(TxFieldKeys helper) {
        return helper.deviceKey;
    }

    public static String getBodyKey(TxFieldKeys helper) {
        return helper.bodyKey;
    }

    public static String getPhoneKey(TxFieldKeys helper) {
        return helper.phoneKey;
    }

    public static String getTeleCorpKey(TxFieldKeys helper) {
        return helper.teleCorpKey;
    }
}
