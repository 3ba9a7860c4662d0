/*
 * Holds the JSON field names for a GiftRecvMessageAlt result: RES_CD, RES_MSG, MEMB_NM, TELE_CORP
 * and REGS_NO, plus further keys named after those fields, each read by a static getter. There are
 * no setters, so every key keeps its constructed value.
 */
package unnamed;

public class MemberResultFields {
    private String keyAfterTeleCorp;
    private String keyAfterRegsNo;
    private String secondKeyAfterMembNm;
    private String thirdKeyAfterMembNm;
    private String firstKeyAfterMembNm;
    private String keyAfterResMsg;
    private String membNm;
    /**
     * The message this key set belongs to; none of the getters read it.
     */
    public final GiftRecvMessageAlt owner;
    private String regsNo;
    private String resCd;
    private String resMsg;
    private String teleCorp;

    /**
     * Each key named after another field (keyAfterResMsg, the three after MEMB_NM,
     * keyAfterTeleCorp and keyAfterRegsNo) is set empty here, and no code shown assigns it again.
     */
    private MemberResultFields(GiftRecvMessageAlt giftRecv) {
        this.owner = giftRecv;
        this.resCd = "RES_CD";
        this.resMsg = "RES_MSG";
        this.keyAfterResMsg = "";
        this.membNm = "MEMB_NM";
        this.firstKeyAfterMembNm = "";
        this.secondKeyAfterMembNm = "";
        this.thirdKeyAfterMembNm = "";
        this.teleCorp = "TELE_CORP";
        this.keyAfterTeleCorp = "";
        this.regsNo = "REGS_NO";
        this.keyAfterRegsNo = "";
    }

    /**
     * The tag argument is unused; construction delegates to the private constructor.
     */
    public MemberResultFields(GiftRecvMessageAlt giftRecvMessageAlt, GiftRecvMessageAltAccessTag accessTag) {
        this(giftRecvMessageAlt);
    }

    /**
     * Getters are static and take the instance, so passing null throws NullPointerException.
     */
    public static String getTeleCorp(MemberResultFields mr) {
        return mr.teleCorp;
    }

    public static String getMembNm(MemberResultFields mr) {
        return mr.membNm;
    }

    public static String getSecondKeyAfterMembNm(MemberResultFields mr) {
        return mr.secondKeyAfterMembNm;
    }

    public static String getResCd(MemberResultFields mr) {
        return mr.resCd;
    }

    public static String getKeyAfterResMsg(MemberResultFields mr) {
        return mr.keyAfterResMsg;
    }

    public static String getFirstKeyAfterMembNm(MemberResultFields mr) {
        return mr.firstKeyAfterMembNm;
    }

    public static String getThirdKeyAfterMembNm(MemberResultFields mr) {
        return mr.thirdKeyAfterMembNm;
    }

    public static String getRegsNo(MemberResultFields mr) {
        return mr.regsNo;
    }

    public static String getKeyAfterTeleCorp(MemberResultFields mr) {
        return mr.keyAfterTeleCorp;
    }

    public static String getKeyAfterRegsNo(MemberResultFields mr) {
        return mr.keyAfterRegsNo;
    }

    public static String getResMsg(MemberResultFields mr) {
        return mr.resMsg;
    }
}
