/*
 * Gson model for a response with MSG, CODE and DATA, where DATA maps to a KindResponse; the fields
 * can be set by Gson or through the setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ResponseBody {
    /**
     * SerializedName values must match the JSON keys exactly; a key missing from the JSON leaves
     * its field null.
     */
    @SerializedName("MSG")
    public String msg;
    @SerializedName("CODE")
    public String code;
    @SerializedName("DATA")
    public KindResponse data;

    public void setMsg(String validatedMessage) {
        this.msg = validatedMessage;
    }

    public void setCode(String validatedCode) {
        this.code = validatedCode;
    }

    public String getMsg() {
        return msg;
    }

    public KindResponse getData() {
        return data;
    }

    public void setData(KindResponse kindResponse) {
        this.data = kindResponse;
    }

    public String getCode() {
        return code;
    }
}
