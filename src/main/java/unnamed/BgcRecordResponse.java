/*
 * Gson model that maps the "BGC_REC" field to a list of GiftBrand items, plus a static XOR helper
 * for strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BgcRecordResponse {

    @SerializedName("BGC_REC")
    private List<GiftBrand> dataList;

    public void setRecords(List<GiftBrand> dataList) {
        this.dataList = dataList;
    }

    public List<GiftBrand> getRecords() {
        return dataList;
    }

    /**
     * XORs characters from the last one backward, alternating 'e' and '_'. For length 4, indices 3
     * and 1 use 'e' and indices 2 and 0 use '_'.
     */
    public static String xorDecode(Object data) {
        String s = (String) data;
        char[] out = new char[s.length()];
        int i = s.length() - 1;
        while (i >= 0) {
            out[i] = (char) (s.charAt(i) ^ 'e');
            i--;
            if (i < 0) break;
            out[i] = (char) (s.charAt(i) ^ '_');
            i--;
        }
        return new String(out);
    }
}
