/*
 * Gson maps a response envelope's CODE, DATA and MSG members onto these three fields, with DATA
 * parsed as a PagedHistoryResponse. Plain getters and setters expose them, and a member absent
 * from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse6 {
    @SerializedName("CODE")
    public String code;
    @SerializedName("DATA")
    public PagedHistoryResponse data;
    @SerializedName("MSG")
    public String message;

    public String getCode() {
        return this.code;
    }

    public PagedHistoryResponse getData() {
        return this.data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(PagedHistoryResponse data) {
        this.data = data;
    }

    public String getMessage() {
        return this.message;
    }

    // Decodes an obfuscated string by XOR-ing characters with two alternating keys, from the end
    public static String decodeString(Object obj) {
        String str = (String) obj;
        int len = str.length();
        char[] chars = new char[len];
        int i = len - 1;
        // Positions are written in pairs from the last index down, so both the inner return and
        // the loop exit give an array with every index filled.
        while (i >= 0) {
            char c = (char) (str.charAt(i) ^ ',');
            int i2 = i - 1;
            chars[i] = c;
            if (i2 >= 0) {
                i = i2 - 1;
                chars[i2] = (char) (str.charAt(i2) ^ 'q');
            } else {
                return new String(chars);
            }
        }
        return new String(chars);
    }
}
