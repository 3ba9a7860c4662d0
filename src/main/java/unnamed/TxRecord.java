/*
 * Gson binds one transaction history entry to this plain data class, and the getters and setters
 * only copy the fields. Every amount and date stays a string, as the JSON gives it, so parsing is
 * left to callers. Keys missing from the JSON leave their fields null. The static decodeString
 * helper is separate from the record data. Response callbacks use it to build the string they
 * compare a response code with.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TxRecord {

    /* 거래고유번호 */
    @SerializedName("ORDER_ID")
    private String orderId;
    /* 거래일자 */
    @SerializedName("AUTH_DATE")
    private String authDate;
    /* 거래 시간 */
    @SerializedName("AUTH_TIME")
    private String authTime;
    /* 브랜드 명 */
    @SerializedName("BGC_NM")
    private String bgcName;
    /* 브랜드 번호 */
    @SerializedName("BGC_NO")
    private String bgcNo;
    /* 선불카드 이미지 */
    @SerializedName("BGC_THUM_IMG")
    private String thumbImage;
    /**
     * Filled from TRADE_NM. Like every other field, it stays null when the key is absent.
     */
    @SerializedName("TRADE_NM")
    private String tradeName;
    /* 거래액 */
    @SerializedName("TRADE_AMT")
    private String tradeAmount;
    /* 구매금액 */
    @SerializedName("SALES_AMT")
    private String salesAmount;
    /**
     * This amount is kept as text, like TRADE_AMT and SALES_AMT, so no number format is enforced
     * here.
     */
    @SerializedName("STANDARD_AMT")
    private String standardAmount;
    /* 결제사명 */
    @SerializedName("PAY_COMPANY_NM")
    private String payCompanyName;
    /* 거래 유형명 */
    @SerializedName("REQ_TYPE_NM")
    private String reqTypeName;

    /**
     * SUPPORT_AMT is grouped apart from the amounts above but has the same string type.
     */
    @SerializedName("SUPPORT_AMT")
    private String supportAmount;

    @SerializedName("SEND_USER_NM")
    private String sendUserName;    /* 보낸 사람 이름 */
    @SerializedName("RECV_USER_NM")
    private String recvUserName;    /* 받은 사람 이름 */

    public String getThumbImage() {
        return thumbImage;
    }

    public String getBgcNo() {
        return bgcNo;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getBgcName() {
        return bgcName;
    }

    public void setSupportAmount(String supportAmount) {
        this.supportAmount = supportAmount;
    }

    public void setSalesAmount(String s) {
        this.salesAmount = s;
    }

    public String getAuthDate() {
        return authDate;
    }

    public String getAuthTime() {
        return authTime;
    }

    public String getReqTypeName() {
        return reqTypeName;
    }

    public void setReqTypeName(String reqTypeName) {
        this.reqTypeName = reqTypeName;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setRecvUserName(String recvUserName) {
        this.recvUserName = recvUserName;
    }

    public void setBgcNo(String bgcNo) {
        this.bgcNo = bgcNo;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setStandardAmount(String standardAmount) {
        this.standardAmount = standardAmount;
    }

    public void setPayCompanyName(String payCompanyName) {
        this.payCompanyName = payCompanyName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setBgcName(String bgcName) {
        this.bgcName = bgcName;
    }

    public String getRecvUserName() {
        return recvUserName;
    }

    public void setAuthDate(String authDate) {
        this.authDate = authDate;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getPayCompanyName() {
        return payCompanyName;
    }

    public String getSupportAmount() {
        return supportAmount;
    }

    public String getStandardAmount() {
        return standardAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    /**
     * Each character is XORed with a key, and the output keeps the input's length. obj must be a
     * String: anything else throws a ClassCastException, and null throws a NullPointerException.
     * An empty input gives an empty output.
     */
    public static String decodeString(Object obj) {
        String encodeText = (String) obj;
        char[] value = new char[encodeText.length()];

        // The loop walks backward two characters per pass. The last character uses 28, the one
        // before it 113, and so on alternately. For length 4: index 3 uses 28, index 2 uses 113,
        // index 1 uses 28 and index 0 uses 113.
        for (int i = encodeText.length() - 1; i >= 0; --i) {
            value[i] = (char) (encodeText.charAt(i) ^ 28);
            --i;
            // For odd lengths the first character is reached with 28 on the step before this
            // check. The break then stops the 113 step from running at index -1. For example,
            // length 3 uses 28 at index 2, 113 at index 1 and 28 at index 0.
            if (i < 0) {
                break;
            }

            value[i] = (char) (encodeText.charAt(i) ^ 113);
        }

        return new String(value);
    }
}
