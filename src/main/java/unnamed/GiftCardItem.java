/*
 * A plain Gson model of one gift-card item. It holds display and kind text, four icon values, a
 * thumbnail, card identifiers, a PIN, a standard amount and a validity period. All values are kept
 * as raw strings with a getter and setter each, and there is no logic beyond that. Only the
 * expiry-day field has a non-null default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GiftCardItem {

    /**
     * Each of the four BGC_ICON keys maps to its own field; a key missing from the JSON leaves
     * that field null.
     */
    @SerializedName("BGC_ICON1")
    private String icon1;
    @SerializedName("BGC_ICON2")
    private String icon2;
    @SerializedName("BGC_ICON3")
    private String icon3;
    @SerializedName("BGC_ICON4")
    private String icon4;
    @SerializedName("KIND_CODE")
    private String kindCode;
    @SerializedName("KIND_NM")
    private String kindName;
    @SerializedName("BGC_NM")
    private String name;
    @SerializedName("BGC_THUM_IMG")
    private String thumbnailImage;
    /**
     * Both a card number and a separate card id are mapped, and nothing in this class links one to
     * the other.
     */
    @SerializedName("BGC_NO")
    private String bgcNo;
    @SerializedName("BGC_ID")
    private String bgcId;
    @SerializedName("PIN_NO")
    private String pinNo;
    /**
     * STANDARD_AMT is kept as text, so a caller that needs a number must parse it and handle bad
     * input itself.
     */
    @SerializedName("STANDARD_AMT")
    private String standardAmount;

    /**
     * Period begin and end stay as the server's strings; no date parsing or validation happens
     * here.
     */
    @SerializedName("PERIOD_BEGIN")
    private String periodBegin;
    @SerializedName("PERIOD_END")
    private String periodEnd;
    /**
     * Keeps its empty default when the key is absent, because Gson builds the object through the
     * implicit no-arg constructor. An explicit JSON null still overwrites it with null.
     */
    @SerializedName("PERIOD_EXPIRE_DAY")
    private String periodExpireDay = "";

    public String getName() {
        return this.name;
    }

    public String getBgcNo() {
        return this.bgcNo;
    }

    public String getThumbnailImage() {
        return this.thumbnailImage;
    }

    public String getPinNo() {
        return this.pinNo;
    }

    /**
     * Returns null only if the JSON held an explicit null for PERIOD_EXPIRE_DAY or
     * setPeriodExpireDay(null) was called.
     */
    public String getPeriodExpireDay() {
        return this.periodExpireDay;
    }

    public String getIcon1() {
        return icon1;
    }

    public String getIcon2() {
        return icon2;
    }

    public String getIcon3() {
        return icon3;
    }

    public String getIcon4() {
        return icon4;
    }

    public String getKindName() {
        return kindName;
    }

    public String getKindCode() {
        return kindCode;
    }

    public String getPeriodBegin() {
        return periodBegin;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public String getStandardAmount() {
        return standardAmount;
    }

    public String getBgcId() {
        return bgcId;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public void setIcon3(String icon3) {
        this.icon3 = icon3;
    }

    public void setIcon4(String icon4) {
        this.icon4 = icon4;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBgcNo(String bgcNo) {
        this.bgcNo = bgcNo;
    }

    public void setBgcId(String bgcId) {
        this.bgcId = bgcId;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public void setStandardAmount(String standardAmount) {
        this.standardAmount = standardAmount;
    }

    public void setPeriodBegin(String periodBegin) {
        this.periodBegin = periodBegin;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public void setPeriodExpireDay(String periodExpireDay) {
        this.periodExpireDay = periodExpireDay;
    }
}
