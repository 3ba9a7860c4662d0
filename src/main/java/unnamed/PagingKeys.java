/*
 * Holds the member-code and page-number field names. They are fixed in the private constructor,
 * which the tag-taking constructor delegates to.
 */
package unnamed;

public class PagingKeys {
    private final String pageNoKey;
    private final String membCdKey;

    private PagingKeys() {
        this.membCdKey = "MEMB_CD";
        this.pageNoKey = "PAGE_NO";
    }

    public PagingKeys(PagingAccessTag tag) {
        this();
    }
}
