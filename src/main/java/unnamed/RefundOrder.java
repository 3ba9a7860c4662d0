/*
 * Gson model for a refund order that maps ORDER_ID and REFUND_AMT to string fields, plus a static
 * string decoder.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 환불 주문 정보를 처리하기 위한 클래스입니다.
 */
public class RefundOrder {


    @SerializedName("ORDER_ID")
    private String orderId;

    @SerializedName("REFUND_AMT")
    private String refundAmount;


    public String getRefundAmount() {
        return this.refundAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public void setRefundAmount(String amount) {
        this.refundAmount = amount;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Walks from the last character backward, XORing characters alternately with 8 and 102,
     * starting with 8 on the last one. For length 3, indices 2 and 0 use 8 and index 1 uses 102.
     * The argument must be a String, or the cast throws.
     */
    public static String decode(Object s) {
        String str = (String) s;
        int length = str.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = (char) (str.charAt(i) ^ 8);
            int i2 = i - 1;
            chars[i] = c;
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            chars[i2] = (char) (str.charAt(i2) ^ 102);
        }
        return new String(chars);
    }
}
