package unnamed;

import com.google.gson.annotations.SerializedName;

public class GiftCardSummary {

    @SerializedName("KIND_NM")
    private String kindName;

    @SerializedName("KIND_FULL_NM")
    private String kindFullName;

    /**
     * The remaining amount is text. A missing REMAIN_AMT leaves it null, so null-check and parse
     * it before any arithmetic.
     */
    @SerializedName("REMAIN_AMT")
    private String remainAmount;

    @SerializedName("BGC_NM")
    private String bgcName;

    @SerializedName("BGC_NO")
    private String bgcNo;

    @SerializedName("PIN_NO")
    private String pinNo;

    /**
     * The period bounds are stored unparsed; comparing them as strings orders them correctly only
     * if the server uses a fixed-width format.
     */
    @SerializedName("PERIOD_BEGIN")
    private String periodBegin;

    @SerializedName("PERIOD_END")
    private String periodEnd;

    public void setBgcNo(String bgcNo) {
        this.bgcNo = bgcNo;
    }

    public void setBgcName(String bgcName) {
        this.bgcName = bgcName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public String getBgcName() {
        return bgcName;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public String getPeriodBegin() {
        return periodBegin;
    }

    public String getBgcNo() {
        return bgcNo;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public String getPinNo() {
        return pinNo;
    }

    public void setPeriodBegin(String periodBegin) {
        this.periodBegin = periodBegin;
    }

    public String getKindName() {
        return kindName;
    }

    public String getKindFullName() {
        return kindFullName;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }
}
