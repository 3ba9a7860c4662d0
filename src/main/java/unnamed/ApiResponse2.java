/*
 * Gson-mapped response envelope: the JSON keys CODE, MSG and DATA fill code, msg and data, which
 * are public and also reachable through plain getters and setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {
    @SerializedName("CODE")
    public String code;
    @SerializedName("MSG")
    public String msg;
    @SerializedName("DATA")
    public ResponseData data;


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseData getData() {
        return data;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }


}
