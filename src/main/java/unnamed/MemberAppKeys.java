/*
 * Holds two fixed key names, a member code key and an app code key, set identically by both
 * constructors.
 */
package unnamed;

public class MemberAppKeys {
    private final String appCode;
    private final String memberCode;

    // Lets other classes reach the private constructor.
    public MemberAppKeys(MemberAppKeysMarker unused) {
        this.memberCode = "MEMB_CD";
        this.appCode = "APP_CD";
    }

    private MemberAppKeys() {
        this.memberCode = "MEMB_CD";
        this.appCode = "APP_CD";
    }
}
