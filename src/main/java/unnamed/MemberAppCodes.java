/*
 * Holds two fixed key names, MEMB_CD and APP_CD, set by the private constructor; the public
 * constructor ignores its access argument.
 */
package unnamed;

public class MemberAppCodes {
    private final String membCdKey;
    private final String appCdKey;

    private MemberAppCodes() {
        this.membCdKey = "MEMB_CD";
        this.appCdKey = "APP_CD";
    }

    public MemberAppCodes(MemberAppCodesAccess access) {
        this();
    }
}
