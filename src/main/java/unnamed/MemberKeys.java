/*
 * Holds the member code JSON key name for a request message, read through a static accessor. The
 * public constructor ignores its second argument.
 */
package unnamed;

/**
 * 멤버 코드 키 값 설정
 */
public class MemberKeys {

    private MemberKeys(SendRequestMessage2 host) {
        this.host = host;
        this.memberCodeKey = "MEMB_CD";
    }

    public MemberKeys(SendRequestMessage2 host, Object ignored) {
        this(host);
    }

    public static String getMemberCodeKey(MemberKeys keys) {
        return keys.memberCodeKey;
    }

    public final SendRequestMessage2 host;
    private String memberCodeKey;
}
