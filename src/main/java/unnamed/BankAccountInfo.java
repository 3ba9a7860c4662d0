/*
 * Plain data holder that Gson fills from a JSON object, mapping the upper-case keys in the
 * SerializedName annotations onto five string fields; the setters let code change values after
 * parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BankAccountInfo {
    @SerializedName("BANK_CD")
    private String bankCode;
    @SerializedName("BANK_NM")
    private String bankName;
    @SerializedName("ACCOUNT_NO")
    private String accountNo;
    /**
     * Both Yn fields keep whatever string the JSON carries; nothing in this class converts them to
     * a boolean.
     */
    @SerializedName("OBK_REG_YN")
    private String obkRegYn;
    @SerializedName("MAIN_ACCT_YN")
    private String mainAccountYn;

    public void setMainAccountYn(String mainAccountYn) {
        this.mainAccountYn = mainAccountYn;
    }

    public void setObkRegYn(String obkRegYn) {
        this.obkRegYn = obkRegYn;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getObkRegYn() {
        return obkRegYn;
    }

    public String getMainAccountYn() {
        return mainAccountYn;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankName() {
        return bankName;
    }
}
