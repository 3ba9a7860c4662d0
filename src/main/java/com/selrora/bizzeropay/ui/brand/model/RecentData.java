/*
 * Wraps the RECV_USER_REC array of Recent records from a response's DATA object. The list starts
 * empty, so it is non-null when the key is missing. The class also provides a static XOR string
 * decoder with its own pair of keys.
 */
package com.selrora.bizzeropay.ui.brand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecentData  {

    @SerializedName("RECV_USER_REC")
    private List<Recent> recents = new ArrayList<>();

    public void setRecents(List<Recent> recents) {
        this.recents = recents;
    }

    public List<Recent> getRecents() {
        return recents;
    }

    // Decodes a string whose characters were XORed with two alternating keys, starting from the end.
    public static String xorDecode(Object input)
    {
        // Any argument that is not a String throws ClassCastException.
        String text = (String)input;
        char[] chars = new char[text.length()];
        // The last character is XORed with 0x16, the one before it with 0x36, and so on toward the
        // start. A length of 3 therefore uses 0x16, 0x36, 0x16.
        int index = text.length() - 1;
        while (index >= 0) {
            chars[index] = (char)(text.charAt(index) ^ 0x16);
            index--;
            if (index < 0) break;
            chars[index] = (char)(text.charAt(index) ^ 0x36);
            index--;
        }
        return new String(chars);
    }

}
