/*
 * Gson model for a period search. BGC_NO, PERIOD_BEGIN, PERIOD_END and PIN_NO map to string fields
 * with plain getters and setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PeriodSearchData {

    @SerializedName("BGC_NO")
    private String bgcNo;

    /**
     * The period bounds are kept as raw strings. Nothing here checks their format or that the
     * begin date comes before the end date.
     */
    @SerializedName("PERIOD_BEGIN")
    private String periodBegin;

    @SerializedName("PERIOD_END")
    private String periodEnd;

    @SerializedName("PIN_NO")
    private String pinNo;

    public void setBgcNo(String bgcNo) {
        this.bgcNo = bgcNo;
    }

    public void setPeriodBegin(String periodBegin) {
        this.periodBegin = periodBegin;
    }

    public String getBgcNo() {
        return bgcNo;
    }

    public String getPinNo() {
        return pinNo;
    }

    public String getPeriodBegin() {
        return periodBegin;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }
}
