/*
 * Gson model for one page of gift records, split into used and available lists, with a flag saying
 * whether another page exists. Gson keeps the constructor's defaults for fields missing from the
 * JSON, so a response without a field gives an empty list or empty flag instead of null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PagedRecordResponse {
    @SerializedName("IS_NEXT_PAGE")
    private String nextPageFlag;

    @SerializedName("USED_REC")
    private final List<GiftCardInfo> usedRecords;

    @SerializedName("AVAILABLE_REC")
    private final List<GiftCardSummary> availableRecords;

    /**
     * The comparison ignores case, so the flag matches the constant in either upper or lower case.
     */
    public boolean hasNextPage() {
        return getNextPageFlag().equalsIgnoreCase(ViewTouchUtils.xorDecode(""));
    }

    public String getNextPageFlag() {
        return nextPageFlag;
    }

    public List<GiftCardInfo> getUsedRecords() {
        return usedRecords;
    }

    public List<GiftCardSummary> getAvailableRecords() {
        return availableRecords;
    }

    public PagedRecordResponse() {
        this.usedRecords = new ArrayList<>();

        this.availableRecords = new ArrayList<>();

        this.nextPageFlag = "";
    }
}
