/*
 * Gson model of a response with CODE, DATA and MSG fields, where DATA maps to a
 * PagedRecordResponse. It also carries a static string decoder.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ResponseBody2
{
    @SerializedName("CODE")
    public String code;
    @SerializedName("DATA")
    public PagedRecordResponse data;
    @SerializedName("MSG")
    public String msg;

    public void setMsg(String paramString)
    {
        this.msg = paramString;
    }

    public void setCode(String paramString)
    {
        this.code = paramString;
    }

    public String getMsg()
    {
        return this.msg;
    }

    public PagedRecordResponse getData()
    {
        return this.data;
    }

    public void setData(PagedRecordResponse paramPagedRecordResponse)
    {
        this.data = paramPagedRecordResponse;
    }

    public String getCode()
    {
        return this.code;
    }

    /**
     * XOR is its own inverse, so running the result through this method again gives back the
     * input. A non-String argument makes the cast throw ClassCastException.
     */
    public static String decodeText(Object paramObject)
    {
        String text = (String)paramObject;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        // XOR from the end, alternating between two keys
        while (index >= 0)
        {
            // The last character always takes 0x5E and each step to the left alternates. For
            // length 3, indexes 2 and 0 use 0x5E and index 1 uses 0x49, and the break ends the
            // loop after index 0 for odd lengths.
            chars[index] = (char)(text.charAt(index) ^ 0x5E);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char)(text.charAt(index) ^ 0x49);
            index--;
        }
        return new String(chars);
    }
}
