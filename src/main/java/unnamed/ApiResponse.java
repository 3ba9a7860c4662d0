/*
 * Holds a response whose CODE, MSG and DATA JSON fields Gson fills through SerializedName, with
 * plain getters and setters, plus a static character-transform helper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("CODE")
    public String code;

    @SerializedName("MSG")
    public String message;

    @SerializedName("DATA")
    public PeriodSearchData data;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public PeriodSearchData getData() {
        return data;
    }

    public void setData(PeriodSearchData data) {
        this.data = data;
    }

    /**
     * Walks the string backward from its last character, XORing characters alternately with 0x13
     * and 0x0F so the last one uses 0x13. A non-String input throws ClassCastException and null
     * throws on length().
     */
    public static String xorDecode(Object input) {
        String s = (String) input;
        char[] result = new char[s.length()];
        int i = s.length() - 1;
        while (i >= 0) {
            result[i] = (char) (s.charAt(i--) ^ 0x13);
            if (i >= 0) {
                result[i] = (char) (s.charAt(i--) ^ 0x0F);
            } else {
                break;
            }
        }
        return new String(result);
    }
}
