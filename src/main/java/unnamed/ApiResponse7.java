/*
 * Gson fills this holder from a response body: the JSON members CODE, MSG and DATA go into code,
 * msg and a BgcRecordResponse, and the getters and setters expose them unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse7 {

    @SerializedName("MSG")
    public String msg;
    @SerializedName("CODE")
    public String code;
    @SerializedName("DATA")
    public BgcRecordResponse data;

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String  getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getMsg() {

        return msg;
    }

    public BgcRecordResponse getData() {
        return data;
    }
    public void setData(BgcRecordResponse dataList) {
        this.data = dataList;
    }
}
