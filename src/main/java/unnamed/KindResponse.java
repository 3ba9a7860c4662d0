/*
 * Gson model whose single list field is filled from the KIND_REC array of gift card items.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KindResponse {
    @SerializedName("KIND_REC")
    private List<GiftCardItem> kindRecords;

    public KindResponse() {
    }

    public void setKindRecords(List<GiftCardItem> list) {
        this.kindRecords = list;
    }

    /**
     * Returns null when the JSON had no KIND_REC key, because the field has no default.
     */
    public List<GiftCardItem> getKindRecords() {
        return this.kindRecords;
    }
}
