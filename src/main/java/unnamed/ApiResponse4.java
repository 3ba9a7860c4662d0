/*
 * Gson-mapped response holding a code, a message and a GiftCardData payload under the CODE, MSG
 * and DATA JSON keys, with plain accessors. It also has a static string decoder that does not
 * touch the fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse4 {

    @SerializedName("CODE")
    public String code;

    @SerializedName("MSG")
    public String message;

    @SerializedName("DATA")
    public GiftCardData data;

    public void setData(GiftCardData data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GiftCardData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // XORs every character of the given string with 0x5b
    public static String decode(Object encoded) {
        // The cast throws ClassCastException for a non-String argument, and a null argument fails
        // on length().
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            // XOR is its own inverse, so decoding the output again gives back the input.
            chars[i] = (char) (text.charAt(i) ^ 0x5b);
        }
        return new String(chars);
    }
}
