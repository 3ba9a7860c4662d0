package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftBrandItem {

    @SerializedName("BGC_ID")
    private String bgcId;

    @SerializedName("BGC_NM")
    private String bgcName;

    @SerializedName("BGC_CARD_IMG")
    private String cardImage;

    @SerializedName("TOTO_REMAIN_AMT")
    private String totalRemainAmount;

    /**
     * This field is null when the JSON has no BGC_REC array, so check it before iterating.
     */
    @SerializedName("BGC_REC")
    private List<CardInfo> records;

    public void setRecords(List<CardInfo> records) {
        this.records = records;
    }

    public String getBgcName() {
        return bgcName;
    }

    public void setTotalRemainAmount(String totalRemainAmount) {
        this.totalRemainAmount = totalRemainAmount;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setBgcName(String bgcName) {
        this.bgcName = bgcName;
    }

    public List<CardInfo> getRecords() {
        return records;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public String getTotalRemainAmount() {
        return totalRemainAmount;
    }

    public void setBgcId(String bgcId) {
        this.bgcId = bgcId;
    }

    public String getBgcId() {
        return bgcId;
    }
    /**
     * Walks backward from the last character. The last, third-last and every second character
     * before them are XORed with 0x39; the others are XORed with 0xf. For "abc", index 2 uses
     * 0x39, index 1 uses 0xf and index 0 uses 0x39. The key pattern depends only on length, so
     * running it on its own output restores the input. An empty string returns empty. A non-String
     * argument throws ClassCastException, and null throws on length().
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
            achar[i] = (char)(charAt ^ 0x39);
            // For an odd length the loop ends here once index 0 is done; for an even length the
            // while condition ends it.
            if(l < 0)
                break;
            i = l - 1;
            achar[l] = (char)(s.charAt(l) ^ 0xf);
        }

        return new String(achar);
    }
}
