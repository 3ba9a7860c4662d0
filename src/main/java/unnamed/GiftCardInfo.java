package unnamed;

import com.google.gson.annotations.SerializedName;

public class GiftCardInfo {

    @SerializedName("BGC_NO")
    private String bgcNo;

    @SerializedName("BGC_NM")
    private String bgcName;

    @SerializedName("PIN_NO")
    private String pinNo;

    @SerializedName("PERIOD_BEGIN")
    private String periodBegin;

    /**
     * The period begin and end are unparsed strings, so no ordering or date check happens here.
     */
    @SerializedName("PERIOD_END")
    private String periodEnd;

    @SerializedName("REFUND_AMT")
    private String refundAmount;

    @SerializedName("KIND_NM")
    private String kindName;

    /**
     * This field has no setter, so only deserialization sets it.
     */
    @SerializedName("KIND_FULL_NM")
    private String kindFullName;

    @SerializedName("STATUS")
    private String status;

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getKindFullName() {
        return kindFullName;
    }

    public String getBgcName() {
        return bgcName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setBgcNo(String bgcNo) {
        this.bgcNo = bgcNo;
    }

    public String getBgcNo() {
        return bgcNo;
    }

    public String getPeriodBegin() {
        return periodBegin;
    }

    public String getStatus() {
        return status;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public void setBgcName(String bgcName) {
        this.bgcName = bgcName;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodBegin(String periodBegin) {
        this.periodBegin = periodBegin;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getPinNo() {
        return pinNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKindName() {
        return kindName;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }
    /**
     * With length 2, index 1 is XORed with 42 and index 0 with 0x24; with length 3, indexes 2 and
     * 0 use 42. Empty input returns an empty string, and null fails on length().
     */
    public static String unscramble(Object arg) {
        String s = (String)arg;
        int length = s.length();
        char achar[] = new char[length];
        int i = length - 1;
        // walk backwards, alternating the two XOR keys
        while (i >= 0) {
            char charAt = s.charAt(i);
            int l = i - 1;
            achar[i] = (char)(charAt ^ 42);
            if(l < 0)
                break;
            // Each pass moves down two indexes, one for each key.
            i = l - 1;
            achar[l] = (char)(s.charAt(l) ^ 0x24);
        }

        return new String(achar);
    }
}
