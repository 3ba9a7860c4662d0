/*
 * Holds one gift card record that Gson fills from JSON: each field takes the value under the
 * upper-case key named in its SerializedName, and each getter hands that value back unchanged.
 * decryptString only casts its argument to String.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 브랜드 기프트 응답 데이터 (ApiResponse4 의 DATA)
 */
public class GiftCardData {

    @SerializedName("BGC_NO")
    private String number;

    @SerializedName("BGC_NM")
    private String name;

    @SerializedName("BGC_ICON2")
    private String icon2;

    @SerializedName("BGC_MAIN_COLOR")
    private String mainColor;

    /**
     * Amounts arrive and stay as text, and a key absent from the JSON leaves its field null, so
     * callers that parse them as numbers must handle null and non-numeric values.
     */
    @SerializedName("REMAIN_AMT")
    private String remainAmount;

    @SerializedName("SALES_AMT")
    private String salesAmount;

    @SerializedName("CREATE_TYPE")
    private String createType;

    @SerializedName("BGC_RFD_INFORMATION")
    private String refundInformation;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getIcon2() {
        return icon2;
    }

    public String getMainColor() {
        return mainColor;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public String getCreateType() {
        return createType;
    }

    public String getRefundInformation() {
        return refundInformation;
    }

    public static String decryptString(Object encoded) {
        return (String) encoded;
    }
}
