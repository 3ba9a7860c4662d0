/*
 * Holds one Gson-mapped response with three parts: a CODE status string, an MSG text and a DATA
 * payload of type BrandData. Each field is public and also has a plain getter and setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse3 {

    @SerializedName("CODE")
    public String code;

    @SerializedName("MSG")
    public String message;

    @SerializedName("DATA")
    public BrandData data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BrandData getData() {
        return this.data;
    }

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(BrandData data) {
        this.data = data;
    }
}
