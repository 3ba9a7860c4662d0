/*
 * Holds the MEMB_CD JSON key. The public constructor ignores its argument and delegates to the
 * private one.
 */
package unnamed;

public class MemberKeyHolder {
    private final String MEMBER_CODE_KEY;

    private MemberKeyHolder() {
        MEMBER_CODE_KEY = "MEMB_CD";
    }

    public MemberKeyHolder(MemberKeyHolderAccess access) {
        this();
    }
}
