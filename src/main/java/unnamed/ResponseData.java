/*
 * Gson model of a response carrying a result code, result message, total count and account list,
 * with JSON keys mapped through SerializedName; the class also has a static text decoder.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {
    /**
     * Keys absent from the JSON leave their field null, so callers must check before use.
     */
    @SerializedName("ACCOUNT_REC")
    private List<BankAccountInfo> accountList;
    @SerializedName("RES_CODE")
    public String resultCode;
    @SerializedName("RES_MSG")
    public String resultMessage;
    /**
     * TOT_CNT is kept as a String, so callers compare it by string equality, not numerically.
     */
    @SerializedName("TOT_CNT")
    private String totalCount;

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getTotalCount() {
        return this.totalCount;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setAccountList(List<BankAccountInfo> accountList) {
        this.accountList = accountList;
    }

    public List<BankAccountInfo> getAccountList() {
        return this.accountList;
    }

    public String getResultMessage() {
        return this.resultMessage;
    }

    // Decodes an obfuscated string, XOR-ing characters from the end with two alternating keys.
    public static String decodeText(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        // Positions are paired from the end: for a three-character input, index 2 and index 0 take
        // 0x2e and index 1 takes 0x5d, so the key a position gets depends on its distance from the
        // last character.
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char) (text.charAt(index) ^ 0x2e);
            int next = index - 1;
            if (next < 0) {
                // An odd length ends here, after the first character has been decoded with the
                // first key.
                break;
            }
            chars[next] = (char) (text.charAt(next) ^ 0x5d);
            index = next - 1;
        }
        return new String(chars);
    }
}
