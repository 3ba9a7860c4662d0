/*
 * Models one card record that Gson fills from keys such as BGC_NO, REMAIN_AMT and PIN_NO. It also
 * carries a locally set identifier, and that identifier alone decides equality. Instances can be
 * shallow-copied with clone(). A static XOR helper, decodeText, is also called by UpdateManager.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CardInfo implements Cloneable {

    @SerializedName("BGC_NO")
    private String bgcNo;

    @SerializedName("KIND_CARD_IMG")
    private String kindCardImage;

    @SerializedName("PERIOD_BEGIN")
    private String periodBegin;

    @SerializedName("PERIOD_EXPIRE_DAY")
    private String periodExpireDay;

    @SerializedName("PERIOD_END")
    private String periodEnd;

    @SerializedName("REMAIN_AMT")
    private String remainAmount;

    @SerializedName("PIN_NO")
    private String pinNo;

    /**
     * Not mapped from JSON: it changes only through setIdentifier, and it is the only field equals
     * compares.
     */
    private String identifier = "";

    public String getPinNo() {
        return pinNo;
    }

    public String getRemainAmount() {
        return this.remainAmount;
    }

    public String getBgcNo() {
        return this.bgcNo;
    }

    public String getKindCardImage() {
        return this.kindCardImage;
    }

    public void setIdentifier(String code) {
        identifier = code;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public String getPeriodExpireDay() {
        return this.periodExpireDay;
    }

    public String getPeriodBegin() {
        return this.periodBegin;
    }

    public String getPeriodEnd() {
        return this.periodEnd;
    }

    public void setBgcNo(String bgcNo) {
        this.bgcNo = bgcNo;
    }

    public void setKindCardImage(String kindCardImage) {
        this.kindCardImage = kindCardImage;
    }

    public void setPeriodBegin(String periodBegin) {
        this.periodBegin = periodBegin;
    }

    public void setPeriodExpireDay(String periodExpireDay) {
        this.periodExpireDay = periodExpireDay;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    @Override
    public CardInfo clone() throws CloneNotSupportedException {
        // super.clone() copies each field by reference. All fields are immutable Strings, so
        // changing a field on the copy with a setter does not affect the original.
        return (CardInfo) super.clone();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof CardInfo) {
            CardInfo other = (CardInfo) object;
            // Cards whose other fields differ still count as equal when their identifiers match.
            // TextUtils.equals also treats two null identifiers as equal.
            return TextUtils.equals(identifier, other.identifier);
        }
        return false;
    }

    public static String decodeText(Object obj) {
        // The cast throws ClassCastException for a non-String argument, and a null argument throws
        // NullPointerException at length().
        String text = (String) obj;
        int length = text.length();
        char[] decodedText = new char[length];
        // Walks backward from the last character, XOR-ing characters alternately with 40 and 20.
        // For length 3, index 2 uses 40, index 1 uses 20 and index 0 uses 40 again. Keys depend
        // only on position and length, so running the method on its own output returns the input.
        int i = length - 1;
        while (i >= 0) {
            int key1 = 40; // First key
            decodedText[i] = (char) (text.charAt(i) ^ key1);
            i--;
            // Needed for odd lengths: after the last pair is done, i would otherwise reach -1 and
            // charAt would throw.
            if (i >= 0) {
                int key2 = 20; // Second key
                decodedText[i] = (char) (text.charAt(i) ^ key2);
                i--;
            }
        }
        return new String(decodedText);
    }
}
