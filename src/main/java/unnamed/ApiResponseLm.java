/*
 * Gson fills the CODE, MSG and DATA members of a response into code, msg and a GiftBrandItem. The
 * class also has a static helper that reverses a two-key character XOR.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponseLm {
    @SerializedName("CODE")
    public String code;
    @SerializedName("MSG")
    public String msg;
    @SerializedName("DATA")
    public GiftBrandItem data;



    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getMsg() {

        return msg;
    }

    public GiftBrandItem getData() {
        return data;
    }
    public void setData(GiftBrandItem dataList) {
        this.data = dataList;
    }

    public String getCode() {
        return  code;
    }


    // XORs characters from the end, alternating between two fixed keys
    public static String unscrambleText(Object _scrambled) {
        // The argument is cast to String, so any other type throws ClassCastException, and null
        // fails at length().
        String scrambled = (String) _scrambled;
        int length = scrambled.length();
        char[] unscrambled = new char[length];

        // Each pass handles two characters from the end. For length 3, indices 2 and 0 get 0x05
        // and index 1 gets 0x39; the inner break stops odd lengths before index -1.
        for (int i = length - 1; i >= 0; i--) {
            unscrambled[i] = (char) (scrambled.charAt(i) ^ 0x05);
            if (--i < 0) {
                break;
            }
            unscrambled[i] = (char) (scrambled.charAt(i) ^ 0x39);
        }

        return new String(unscrambled);
    }

}
