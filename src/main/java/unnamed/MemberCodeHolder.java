/*
 * Pairs a SendTxMessageWithKey with a fixed member-code key string, which can be read through the
 * static getter. The public constructor forwards to the private one, which sets that string.
 */
package unnamed;

public class MemberCodeHolder {
    public final SendTxMessageWithKey owner;
    private String memberCode;

    private MemberCodeHolder(SendTxMessageWithKey sendTxMessageWithKey) {
        this.owner = sendTxMessageWithKey;
        this.memberCode = "MEMB_CD";
    }

    public MemberCodeHolder(SendTxMessageWithKey sendTxMessageWithKey, SendTxMessageAccess access) {
        this(sendTxMessageWithKey);
    }

    public static String getMemberCode(MemberCodeHolder holder) {
        return holder.memberCode;
    }
}
