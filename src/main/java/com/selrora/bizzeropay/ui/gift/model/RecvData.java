/*
 * Plain holder for one gift record's text fields plus a count, together with a static string
 * decoder. The constructor sets each String field to "", so getters return "" rather than null
 * until a setter stores something else, and count starts at 0. Setters store whatever they
 * receive, null included.
 */
package com.selrora.bizzeropay.ui.gift.model;

public class RecvData {
    private String message;
    private String memo;
    private String date;
    private String amount;
    private int count;

    private String senderName;
    private String recvName;

    private String giftType;
    private String status;
    private String senderId;
    private String recvId;
    private String cancelReason;
    private String recvCode;

    private String orderId;

    private String recvMsg;

    public RecvData() {
        this.message = "";
        this.memo = "";
        this.date = "";
        this.amount = "";
        this.senderName = "";
        this.recvName = "";
        this.giftType = "";
        this.status = "";
        this.senderId = "";
        this.recvId = "";
        this.cancelReason = "";
        this.recvCode = "";
        this.orderId = "";
        this.recvMsg = "";
    }

    public int getCount() { return this.count; }

    public String getAmount() { return this.amount; }

    public String getMemo() { return this.memo; }

    public String getCancelReason() { return this.cancelReason; }

    public String getRecvCode() { return this.recvCode; }

    public String getOrderId() { return this.orderId; }

    public String getRecvId() { return this.recvId; }

    public String getSenderId() { return this.senderId; }

    public String getDate() { return this.date; }

    public String getRecvMsg() { return this.recvMsg; }

    public String getStatus() { return this.status; }

    public String getGiftType() { return this.giftType; }

    public String getRecvName() { return this.recvName; }

    public String getSenderName() { return this.senderName; }

    public String getMessage() { return this.message; }

    public void setStatus(String status) { this.status = status; }

    public void setRecvId(String recvId) { this.recvId = recvId; }

    public void setSenderId(String senderId) { this.senderId = senderId; }

    public void setDate(String date) { this.date = date; }

    public void setRecvCode(String recvCode) { this.recvCode = recvCode; }

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public void setCount(int count) { this.count = count; }

    public void setGiftType(String giftType) { this.giftType = giftType; }

    public void setMemo(String memo) { this.memo = memo; }

    public void setCancelReason(String cancelReason) { this.cancelReason = cancelReason; }

    public void setAmount(String amount) { this.amount = amount; }

    public void setRecvName(String recvName) { this.recvName = recvName; }

    public void setSenderName(String senderName) { this.senderName = senderName; }

    public void setRecvMsg(String recvMsg) { this.recvMsg = recvMsg; }

    public void setMessage(String message) { this.message = message; }

    // Decodes from the end, alternating XOR keys 57 and 80
    public static String decodeString(Object encodedObj) {
        // The cast makes a non-String argument throw ClassCastException, and a null argument
        // throws NullPointerException at length(). The output is as long as the input, and each
        // char is XORed on its own.
        String encodedStr = (String) encodedObj;
        char[] result = new char[encodedStr.length()];
        // Walks from the last index down two at a time. For length 3, index 2 uses 57, index 1
        // uses 80 and index 0 uses 57; for length 4, index 0 uses 80.
        for(int i = encodedStr.length()-1; i >= 0;){
            result[i] = (char)(encodedStr.charAt(i) ^ 57);
            // Stopping at index 0 keeps index - 1 from going below zero.
            if(i < 1){
                break;
            }
            int index = i - 1;
            result[index] = (char)(encodedStr.charAt(index) ^ 80);
            i = index - 1;
        }
        return new String(result);
    }
}
