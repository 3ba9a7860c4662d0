/*
 * Holds one waiting received-gift record that Gson fills from JSON: serial number, sender name,
 * send date, amount and message. It also carries BGC display data: id, name, background and main
 * colors, a thumbnail and four icons. The flag field carries no SerializedName and starts false.
 * Its static xorDecode is also called by RecentAdapter to produce the string compared with REG_YN.
 */
package com.selrora.bizzeropay.ui.brand.model;

import com.google.gson.annotations.SerializedName;

public class ReceiveWait {

    @SerializedName("GIFT_SRNO")
    private String giftSerialNo;

    @SerializedName("SEND_USER_NM")
    private String sendUserName;

    @SerializedName("GIFT_SEND_DATE")
    private String giftSendDate;

    @SerializedName("BGC_ID")
    private String bgcId;

    @SerializedName("BGC_NM")
    private String bgcName;

    @SerializedName("BGC_BG_COLOR")
    private String bgcBgColor;

    @SerializedName("BGC_MAIN_COLOR")
    private String bgcMainColor;

    @SerializedName("BGC_THUM_IMG")
    private String bgcThumbImage;

    @SerializedName("BGC_ICON1")
    private String bgcIcon1;

    @SerializedName("BGC_ICON2")
    private String bgcIcon2;

    @SerializedName("BGC_ICON3")
    private String bgcIcon3;

    @SerializedName("BGC_ICON4")
    private String bgcIcon4;

    @SerializedName("GIFT_AMT")
    private String giftAmount;


    /**
     * Starts as an empty string, so it stays empty rather than null when the JSON has no GIFT_MSG
     * key.
     */
    @SerializedName("GIFT_MSG")
    private String giftMessage = "";

    /**
     * Gson maps this under its own name "flag" if the JSON has that key. Otherwise it keeps false
     * until setFlag is called.
     */
    private boolean flag = false;

    public String getBgcIcon3() {
        return bgcIcon3;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setBgcIcon4(String bgcIcon4) {
        this.bgcIcon4 = bgcIcon4;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public void setBgcMainColor(String bgcMainColor) {
        this.bgcMainColor = bgcMainColor;
    }

    public String getBgcThumbImage() {
        return bgcThumbImage;
    }

    public void setGiftSerialNo(String giftSerialNo) {
        this.giftSerialNo = giftSerialNo;
    }

    public void setBgcThumbImage(String bgcThumbImage) {
        this.bgcThumbImage = bgcThumbImage;
    }

    public void setBgcId(String bgcId) {
        this.bgcId = bgcId;
    }

    public String getGiftAmount() {
        return giftAmount;
    }

    public void setGiftSendDate(String giftSendDate) {
        this.giftSendDate = giftSendDate;
    }

    public void setBgcIcon3(String bgcIcon3) {
        this.bgcIcon3 = bgcIcon3;
    }

    public String getBgcIcon2() {
        return bgcIcon2;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getBgcName() {
        return bgcName;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setBgcIcon1(String bgcIcon1) {
        this.bgcIcon1 = bgcIcon1;
    }

    public String getBgcIcon1() {
        return bgcIcon1;
    }

    public void setBgcIcon2(String bgcIcon2) {
        this.bgcIcon2 = bgcIcon2;
    }

    public String getGiftSerialNo() {
        return giftSerialNo;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setBgcBgColor(String bgcBgColor) {
        this.bgcBgColor = bgcBgColor;
    }

    public String getBgcIcon4() {
        return bgcIcon4;
    }

    public String getBgcBgColor() {
        return bgcBgColor;
    }

    public void setBgcName(String bgcName) {
        this.bgcName = bgcName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getGiftSendDate() {
        return giftSendDate;
    }

    public String getBgcId() {
        return bgcId;
    }

    public String getBgcMainColor() {
        return bgcMainColor;
    }

    // Decodes a string whose characters were XORed with two alternating keys, starting from the end.
    public static String xorDecode(Object input)
    {
        // Any argument that is not a String throws ClassCastException here.
        String text = (String)input;
        char[] chars = new char[text.length()];
        // Works from the last character back to the first. For a three-character input, index 2 is
        // XORed with 0x55, index 1 with 0x66 and index 0 with 0x55. Because XOR undoes itself,
        // running the same routine again restores the input.
        int index = text.length() - 1;
        while (index >= 0) {
            chars[index] = (char)(text.charAt(index) ^ 0x55);
            index--;
            // Stops after one key when the length is odd, so the first character never reads past
            // the start.
            if (index < 0) break;
            chars[index] = (char)(text.charAt(index) ^ 0x66);
            index--;
        }
        return new String(chars);
    }
}
