/*
 * Gson-mapped response envelope that reads a status code, a message and a brand-receive payload
 * from the JSON keys CODE, MSG and DATA. Its getters and setters only read and write those public
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse5 {
    @SerializedName("CODE")
    public String code;
    @SerializedName("MSG")
    public String message;

    @SerializedName("DATA")
    public BrandReceiveData data;

    /**
     * This no-argument constructor lets Gson create the object before it fills the fields by
     * reflection.
     */
    public ApiResponse5()
    {
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getCode()
    {
        return this.code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getMessage()
    {
        return this.message;
    }

    public BrandReceiveData getData()
    {
        return this.data;
    }

    public void setData(BrandReceiveData value)
    {
        this.data = value;
    }



}
