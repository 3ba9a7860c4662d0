/*
 * Holds fixed column key names for member data; they are set once in the private constructor,
 * which the tag-taking public constructor calls.
 */
package unnamed;

public class MemberColumns {
    private final String memberCodeKey;
    private final String appCodeKey;
    private final String affiliateIdKey;

    private MemberColumns() {
        memberCodeKey = "MEMB_CD";
        appCodeKey = "APP_CD";
        affiliateIdKey = "AFLT_ID";
    }

    public MemberColumns(MsgBuilderTag tag) {
        this();
    }

}
