/*
 * Wraps a response JSON object and reads its fields through keys from two decoding helpers. A
 * missing field gives an empty string or false, except isShown, which gives true. Data and detail
 * objects are stored as XorCipher values through setData and setDetail. They are rebuilt as new
 * JSONObjects on each getter call. The class also has a static XOR string helper.
 */
package unnamed;

import com.brilalin.jex.WebActionBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInfo {

    private boolean dismissed = false;

    private JSONObject json = null;

    /**
     * The getters parse these through toString, so that text must be valid JSON or they throw
     * JSONException.
     */
    private XorCipher detailData = null;
    private XorCipher data = null;


    /**
     * The JSON must not be null, because every field getter reads from it directly.
     */
    public ResponseInfo(JSONObject json) {
        this.json = json;
    }

    public String getMessage() {
        String key = WebActionBridge.xorString("");
        return json.optString(key);
    }

    /**
     * Returns null when no data was set or setData was given null.
     */
    public JSONObject getDataJson() throws JSONException {
        return (data != null) ? new JSONObject(data.toString()) : null;
    }

    public boolean isOk() {
        String key = WebActionBridge.xorString("");
        return json.optBoolean(key, false);
    }

    public boolean isRetry() {
        String key = StringDecoder.decode("");
        return json.optBoolean(key, false);
    }

    public String getCode() {
        String key = WebActionBridge.xorString("");
        return json.optString(key);
    }

    public boolean isAgreed() {
        String key = StringDecoder.decode("");
        return json.optBoolean(key, false);
    }

    /**
     * Passing null clears the stored data.
     */
    public void setData(JSONObject dObj) {
        if (dObj != null) {
            data = new XorCipher(dObj.toString());
        } else {
            data = null;
        }
    }

    public boolean isLocked() {
        String key = StringDecoder.decode("");
        return json.optBoolean(key, false);
    }

    public void setDetail(JSONObject dObj) {
        if (dObj != null) {
            detailData = new XorCipher(dObj.toString());
        } else {
            detailData = null;
        }
    }

    /**
     * Defaults to true, so a response without this key counts as shown.
     */
    public boolean isShown() {
        String key = WebActionBridge.xorString("");
        return json.optBoolean(key, true);
    }

    /**
     * Walks backwards XORing the last character with 0x39 and the one before with 0x42. For length
     * 4, indices 3 and 1 use 0x39 and indices 2 and 0 use 0x42.
     */
    public static String decodeXor(Object obj) {
        String s = (String) obj;
        int len = s.length();
        char[] result = new char[len];
        int i;

        for (i = len - 1; i >= 0; i--) {
            result[i] = (char) (s.charAt(i) ^ 0x39);
            i--;
            if (i >= 0) {
                result[i] = (char) (s.charAt(i) ^ 0x42);
            } else break;
        }
        return new String(result);
    }

    public boolean isCancelled() {
        String key = WebActionBridge.xorString("");
        return json.optBoolean(key, false);
    }

    public String getErrorText() {
        String key = StringDecoder.decode("");
        return json.optString(key);
    }

    public String getTitle() {
        String key = StringDecoder.decode("");
        return json.optString(key);
    }

    public JSONObject getDetailJson() throws JSONException {
        return (detailData != null) ? new JSONObject(detailData.toString()) : null;
    }

}
