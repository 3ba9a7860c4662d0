/*
 * Holds the field names for member information used with a TxResponseMessage, each fixed once in
 * the private constructor. Every value is read through a static getter that takes the instance.
 * The public constructor only forwards the owner to the private one, so the marker value has no
 * effect on the keys.
 */
package unnamed;

public class MemberInfoKeys {
    private String memberCodeKey;
    private String memberNameKey;
    private String spareKeyA;
    private String corpRegKey;
    private String zeropayGiftJoinKey;
    private String persRegKey;
    private String smallKey;
    private String lockKey;
    private String pushRegKey;
    private String spareKeyB;
    private String badgeCntKey;
    private String userTypeKey;
    private String orgNameKey;
    private String corpKey;
    private String spareKeyC;
    private String spareKeyD;
    private String mainTabMenuListKey;
    private String setMenuListKey;
    private String payMenuListKey;
    private String acctInfoKey;
    private String badgeGiftYnKey;
    private String badgeGiftSendUserKey;

    public final TxResponseMessage txGateway;

    /**
     * Private, so instances come only through the two-argument constructor below.
     */
    private MemberInfoKeys(TxResponseMessage txGateway) {
        this.txGateway = txGateway;

        // The getters return these strings as they are, so editing one here changes every lookup
        // made through its getter.
        memberCodeKey = "MEMB_CD";
        memberNameKey = "MEMB_NM";
        spareKeyA = "";
        corpRegKey = "CORP_REG_YN";
        zeropayGiftJoinKey = "ZEROPAY_GIFT_JOIN_YN";
        persRegKey = "PERS_REG_YN";
        smallKey = "SMALL_YN";
        lockKey = "LOCK_YN";
        pushRegKey = "PUSH_REG_YN";
        spareKeyB = "";
        badgeCntKey = "BADGE_CNT";
        userTypeKey = "USER_TP";
        orgNameKey = "ORG_NM";
        corpKey = "CORP";
        spareKeyC = "";
        spareKeyD = "";
        mainTabMenuListKey = "MAIN_TAB_MNU_LIST";
        setMenuListKey = "SET_MNU_LIST";
        payMenuListKey = "PAY_MNU_LIST";
        acctInfoKey = "ACCT_INFO";
        badgeGiftYnKey = "BADGE_GIFT_YN";
        badgeGiftSendUserKey = "BADGE_GIFT_SEND_USER";
    }

    /**
     * Selects the private constructor by passing only the owner; the marker is never read.
     */
    public MemberInfoKeys(TxResponseMessage txGateway, MemberInfoKeysMarker marker) {
        this(txGateway);
    }

    public static String getPayMenuListKey(MemberInfoKeys keys) {
        return keys.payMenuListKey;
    }

    public static String getAcctInfoKey(MemberInfoKeys keys) {
        return keys.acctInfoKey;
    }

    public static String getBadgeCntKey(MemberInfoKeys keys) {
        return keys.badgeCntKey;
    }

    public static String getPushRegKey(MemberInfoKeys keys) {
        return keys.pushRegKey;
    }

    public static String getZeropayGiftJoinKey(MemberInfoKeys keys) {
        return keys.zeropayGiftJoinKey;
    }

    public static String getMainTabMenuListKey(MemberInfoKeys keys) {
        return keys.mainTabMenuListKey;
    }

    public static String getSetMenuListKey(MemberInfoKeys keys) {
        return keys.setMenuListKey;
    }

    public static String getSpareKeyB(MemberInfoKeys keys) {
        return keys.spareKeyB;
    }

    public static String getCorpKey(MemberInfoKeys keys) {
        return keys.corpKey;
    }

    public static String getSmallKey(MemberInfoKeys keys) {
        return keys.smallKey;
    }

    public static String getOrgNameKey(MemberInfoKeys keys) {
        return keys.orgNameKey;
    }

    public static String getSpareKeyA(MemberInfoKeys keys) {
        return keys.spareKeyA;
    }

    public static String getUserTypeKey(MemberInfoKeys keys) {
        return keys.userTypeKey;
    }

    public static String getBadgeGiftSendUserKey(MemberInfoKeys keys) {
        return keys.badgeGiftSendUserKey;
    }

    public static String getLockKey(MemberInfoKeys keys) {
        return keys.lockKey;
    }

    public static String getMemberCodeKey(MemberInfoKeys keys) {
        return keys.memberCodeKey;
    }

    public static String getCorpRegKey(MemberInfoKeys keys) {
        return keys.corpRegKey;
    }

    public static String getSpareKeyD(MemberInfoKeys keys) {
        return keys.spareKeyD;
    }

    public static String getBadgeGiftYnKey(MemberInfoKeys keys) {
        return keys.badgeGiftYnKey;
    }

    public static String getPersRegKey(MemberInfoKeys keys) {
        return keys.persRegKey;
    }

    public static String getSpareKeyC(MemberInfoKeys keys) {
        return keys.spareKeyC;
    }

    public static String getMemberNameKey(MemberInfoKeys keys) {
        return keys.memberNameKey;
    }

}
