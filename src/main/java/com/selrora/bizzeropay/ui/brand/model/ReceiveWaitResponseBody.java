/*
 * Envelope that Gson fills from MSG, CODE and DATA, with DATA parsed into ReceiveWaitData. Callers
 * reach the records through getData().getGiftRecords(). Any key missing from the JSON leaves its
 * field null.
 */
package com.selrora.bizzeropay.ui.brand.model;

import com.google.gson.annotations.SerializedName;

public class ReceiveWaitResponseBody {

    @SerializedName("MSG")
    public String message;

    @SerializedName("CODE")
    public String code;

    @SerializedName("DATA")
    public ReceiveWaitData data;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public ReceiveWaitData getData() {
        return data;
    }

    public void setData(ReceiveWaitData data) {
        this.data = data;
    }
}
