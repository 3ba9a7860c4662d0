/*
 * Holds two fixed request key strings, for member code and page number, set in the private
 * constructor that the marker constructor forwards to.
 */
package unnamed;

public class PagingKeys2 {
    private final String memberCodeKey;
    private final String pageNoKey;

    private PagingKeys2() {
        this.memberCodeKey = "MEMB_CD";
        this.pageNoKey = "PAGE_NO";
    }

    public PagingKeys2(PagingKeys2Marker marker) {
        this();
    }
}
