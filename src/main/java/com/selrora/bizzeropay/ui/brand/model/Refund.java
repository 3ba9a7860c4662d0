/*
 * Refund payload that Gson reads from a response's DATA object: the refund amount, bank name and
 * account number. All three stay plain strings, so callers must parse or format the amount
 * themselves.
 */
package com.selrora.bizzeropay.ui.brand.model;

import com.google.gson.annotations.SerializedName;

public class Refund {
    /**
     * A string, not a number, so any JSON value under this key is kept without numeric parsing.
     */
    @SerializedName("REFUND_AMT")
    private String refundAmount;

    @SerializedName("BANK_NM")
    private String bankName;

    @SerializedName("ACCOUNT_NUM")
    private String accountNumber;


    public String getBankName() {
        return bankName;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
