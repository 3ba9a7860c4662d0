package com.selrora.bizzeropay.ui.brand.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope that Gson fills from MSG, CODE and DATA, with DATA parsed into RecentData. The
 * recipients come from getData().getRecents(). A missing DATA key leaves data null, so the
 * empty-list default in RecentData applies only once DATA is present.
 */
public class RecentResponseBody {
    @SerializedName("MSG")
    public String message;

    @SerializedName("CODE")
    public String code;

    @SerializedName("DATA")
    public RecentData data;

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

    public RecentData getData() {
        return data;
    }

    public void setData(RecentData data) {
        this.data = data;
    }
}
