/*
 * Gson binds a brand record to this plain data class. Each @SerializedName tells Gson which JSON
 * key fills the field, so a Java field can be renamed safely as long as its annotation stays the
 * same. The getters and setters only read and write the fields, with no checks. A key that is
 * missing from the JSON leaves its field null. Callers must therefore handle null for every value,
 * including the kinds list.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.model.Kind;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandData {

    /* 브랜드 ID */
    @SerializedName("BGC_ID")
    private String bgcId;
    /* 브랜드 명 */
    @SerializedName("BGC_NM")
    private String name;
    /* 브랜드 썸네일 이미지 */
    @SerializedName("BGC_THUM_IMG")
    private String thumbImage;
    /* 브랜드 Icon1 */
    @SerializedName("BGC_ICON1")
    private String icon1;
    /* 브랜드 Icon2 */
    @SerializedName("BGC_ICON2")
    private String icon2;
    /* 브랜드 Icon3 */
    @SerializedName("BGC_ICON3")
    private String icon3;
    /* 브랜드 Icon4 */
    @SerializedName("BGC_ICON4")
    private String icon4;
    /**
     * The KIND_REC array is turned into Kind objects. The list is stored and returned as the same
     * reference, so a caller who changes the returned list changes this record.
     */
    @SerializedName("KIND_REC")
    private List<Kind> kinds;
    /**
     * All three money values stay as raw strings from the JSON. Parsing and formatting are left to
     * whoever reads them.
     */
    @SerializedName("OWN_AMT")
    private String ownAmount;
    @SerializedName("OWN_LMT_AMT")
    private String ownLimitAmount;
    @SerializedName("OWN_REMAIN_LMT")
    private String ownRemainLimit;

    public String getIcon3() {
        return icon3;
    }

    public String getOwnAmount() {
        return ownAmount;
    }

    public void setOwnRemainLimit(String ownRemainLimit) {
        this.ownRemainLimit = ownRemainLimit;
    }

    public void setIcon3(String icon3) {
        this.icon3 = icon3;
    }

    public String getOwnRemainLimit() {
        return ownRemainLimit;
    }

    public void setKinds(List<Kind> kinds) {
        this.kinds = kinds;
    }

    public String getIcon1() {
        return icon1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public String getName() {
        return name;
    }

    public String getIcon4() {
        return icon4;
    }

    public String getIcon2() {
        return icon2;
    }

    /**
     * The parameter name differs from the field, but the value still lands in ownLimitAmount,
     * which is bound to OWN_LIMIT_AMT.
     */
    public void setOwnLimitAmount(String ownLimitAmt) {
        this.ownLimitAmount = ownLimitAmt;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public void setOwnAmount(String ownAmount) {
        this.ownAmount = ownAmount;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getOwnLimitAmount() {
        return ownLimitAmount;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public String getBgcId() {
        return bgcId;
    }

    public void setBgcId(String bgcId) {
        this.bgcId = bgcId;
    }

    public void setIcon4(String icon4) {
        this.icon4 = icon4;
    }

    public List<Kind> getKinds() {
        return kinds;
    }
}
