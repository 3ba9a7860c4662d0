/*
 * Gson model for a response envelope with CODE, MSG and a DATA object mapped to RefundOrder. It
 * also carries a static string decoder that XORs characters with two alternating keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CommonResponse {

    /**
     * The fields are public and also have accessors, so a value may be set by Gson, by direct
     * assignment or through a setter.
     */
    @SerializedName("CODE")
    public String code;
    public void setMessage(String message) {
        this.message = message;
    }
    public String getCode() {
        return code;

    }

    public void setCode(String code) {
        this.code = code;
    }

    @SerializedName("MSG")
    public String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("DATA")
    public RefundOrder data;

    public RefundOrder getData() {
        return data;
    }

    public void setData(RefundOrder data) {
        this.data = data;
    }

    // Decodes a string by XOR-ing its characters with two alternating keys, starting from the end
    public static String decode(Object encoded) {
        // Casting a non-String throws ClassCastException, and null fails at length().
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = text.charAt(i);
            int next = i - 1;
            // The last index and every second one below it use 0x6a, and the rest use 0x16. For a
            // 2-character input, index 1 is XORed with 0x6a and index 0 with 0x16.
            chars[i] = (char) (current ^ 0x6a);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (text.charAt(next) ^ 0x16);
        }
        return new String(chars);
    }
}
