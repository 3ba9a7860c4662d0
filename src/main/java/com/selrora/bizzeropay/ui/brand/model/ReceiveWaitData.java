/*
 * Wraps the GIFT_REC array of ReceiveWait records found inside a response's DATA object. The list
 * has no initializer, so it is null when the key is missing.
 */
package com.selrora.bizzeropay.ui.brand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiveWaitData  {

    @SerializedName("GIFT_REC")
    private List<ReceiveWait> giftRecords;

    public void setGiftRecords(List<ReceiveWait> giftRecords) {
        this.giftRecords = giftRecords;
    }

    public List<ReceiveWait> getGiftRecords() {
        return giftRecords;
    }
}
