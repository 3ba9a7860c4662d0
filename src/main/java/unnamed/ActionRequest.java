/*
 * Wraps the JSON object of a bridge call and reads its fields. The second constructor builds a
 * request holding only the action name and the request id, with no data.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 웹 브릿지 액션 요청 (iWebAction 으로 전달된 JSON)
 * { action: 액션 코드, requestId: 요청자 고유번호, data: 액션 데이터 }
 */
public class ActionRequest {

    public static final String KEY_ACTION = "action";
    public static final String KEY_REQUEST_ID = "requestId";
    public static final String KEY_DATA = "data";

    private final JSONObject jsonParams;

    public ActionRequest(JSONObject jsonObject) {
        jsonParams = jsonObject;
    }

    public ActionRequest(String actionName, String requestId) throws JSONException {
        jsonParams = new JSONObject();
        jsonParams.put(KEY_ACTION, actionName);
        jsonParams.put(KEY_REQUEST_ID, requestId);
    }

    public String getActionName() {
        // optString returns "" when the key is missing, so callers get "" rather than null.
        return jsonParams.optString(KEY_ACTION);
    }

    public String getAction() {
        return getActionName();
    }

    public String getRequestId() {
        return jsonParams.optString(KEY_REQUEST_ID);
    }

    public JSONObject getData() throws JSONException {
        // Unlike the two getters above, this throws JSONException when data is missing or is not
        // an object.
        return jsonParams.getJSONObject(KEY_DATA);
    }

    public JSONObject getJsonParams() {
        // Returns the wrapped object itself, so changes made through it change this request.
        return jsonParams;
    }

    /**
     * All three decode methods only cast to String. A non-String argument throws
     * ClassCastException, and null comes back as null.
     */
    public static String decode(Object encoded) {
        return (String) encoded;
    }

    public static String decodeString(Object encoded) {
        return (String) encoded;
    }

    public static String decodeText(Object encoded) {
        return (String) encoded;
    }
}
