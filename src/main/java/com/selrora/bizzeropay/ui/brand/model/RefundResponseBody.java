/*
 * Envelope that Gson fills from MSG, CODE and DATA, with DATA parsed into a single Refund object
 * rather than a list. Any key missing from the JSON leaves its field null.
 */
package com.selrora.bizzeropay.ui.brand.model;

import com.google.gson.annotations.SerializedName;

public class RefundResponseBody {

    @SerializedName("MSG")
    public String message;

    @SerializedName("CODE")
    public String code;

    @SerializedName("DATA")
    public Refund data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public Refund getData() {
        return data;
    }

    public void setData(Refund data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }
}
