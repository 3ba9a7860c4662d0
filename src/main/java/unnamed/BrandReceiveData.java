/*
 * Gson model for a received-gifts payload. The GIFT_REC array maps to ReceiveWait items and
 * BGC_REC maps to GiftBrand items, and each has a plain getter and setter.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandReceiveData {

    /**
     * Gson leaves a list null when its key is missing from the JSON, so callers must check it
     * before iterating.
     */
    @SerializedName("GIFT_REC")
    private List<ReceiveWait> giftReceiveList ;

    @SerializedName("BGC_REC")
    private List<GiftBrand> bgcReceiveList ;

    public List<ReceiveWait> getGiftReceiveList() {
        return giftReceiveList;
    }

    public void setBgcReceiveList(List<GiftBrand> bgcReceiveList) {
        this.bgcReceiveList = bgcReceiveList;
    }

    public List<GiftBrand> getBgcReceiveList() {
        return bgcReceiveList;
    }

    public void setGiftReceiveList(List<ReceiveWait> giftReceiveList) {
        this.giftReceiveList = giftReceiveList;
    }
}
