/*
 * Gson model for a plain CODE/MSG response that can also be built directly from a code and a
 * message. It also carries a static string decoder.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StatusResponse
{
    @SerializedName("CODE")
    public String code;
    @SerializedName("MSG")
    public String MSG;

    public void setMsg(String paramString)
    {
        this.MSG = paramString;
    }

    public String getMsg()
    {
        return this.MSG;
    }

    public void setCode(String paramString)
    {
        this.code = paramString;
    }

    /**
     * The argument order is code, then message.
     */
    public StatusResponse(String paramString1, String paramString2)
    {
        this.code = paramString1;
        this.MSG = paramString2;
    }

    public String getCode()
    {
        return this.code;
    }

    /**
     * Uses the same back-to-front alternating scheme with keys 0x19 and 0x5D, so applying it twice
     * returns the input.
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
            // For length 2, index 1 takes 0x19 and index 0 takes 0x5D.
            chars[index] = (char)(text.charAt(index) ^ 0x19);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char)(text.charAt(index) ^ 0x5D);
            index--;
        }
        return new String(chars);
    }
}
