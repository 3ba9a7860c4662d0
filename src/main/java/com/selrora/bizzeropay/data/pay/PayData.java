/*
 * Carries one payment record as strings and moves it between Android components through Parcel. A
 * record is built either from a TxReceiveMessage or from a Parcel written by writeToParcel. The
 * two amount getters parse the stored text into a double on each call, so malformed text only
 * shows up when it is read.
 */
package com.selrora.bizzeropay.data.pay;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.jex.action.JexBaseWebAction;

import unnamed.BiometricHelper;
import unnamed.PayDataCreator;
import unnamed.TxReceiveMessage;

public class PayData implements Parcelable  {


    public String memo;                        //결제메모

    public String payId;                       //결제ID

    public String category;                    //가맹점업종
    public String payTime;                     //결제일자
    public String amount;                      //결제금액
    public String totalAmount;                 //총결제금액

    public String remark;                       //결제매장



    /**
     * The static CREATOR field that Android's Parcelable machinery looks up by name to rebuild
     * PayData objects.
     */
    public static final Creator<PayData> CREATOR = new PayDataCreator();

    public PayData(Parcel parcel) {
        // Reads must follow the exact order of writeToParcel: payId, payTime, amount, totalAmount,
        // memo, category, remark. Swapping any two would put values into the wrong fields.
        payId       = parcel.readString();
        payTime     = parcel.readString();
        amount      = parcel.readString();
        totalAmount = parcel.readString();
        memo        = parcel.readString();
        category    = parcel.readString();
        remark      = parcel.readString();
    }

    public PayData(TxReceiveMessage payDetailMessage) throws Exception {
        // Each message getter feeds one field exactly as written here; for example, category comes
        // from getReprName and memo from getAffiliateName.
        setPayId(payDetailMessage.getAffiliateId());
        setPayTime(payDetailMessage.getFieldTwo());
        setAmount(payDetailMessage.getFieldThree());
        setTotalAmount(payDetailMessage.getFieldSeven());
        setCategory(payDetailMessage.getReprName());
        setMemo(payDetailMessage.getAffiliateName());
        setRemark(payDetailMessage.getQrCode());
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPayId() {
        return payId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public double getAmount() throws NumberFormatException {
        // A null or empty amount parses the text returned by xorDecode on an empty string instead.
        // Otherwise the stored text is parsed, so "15000" gives 15000.0 and "15,000" throws
        // NumberFormatException.
        return Double.valueOf(TextUtils.isEmpty(amount) ? JexBaseWebAction.xorDecode("") : amount);
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmount() throws NumberFormatException {
        // Same rule as getAmount, except the empty-case text comes from
        // BiometricHelper.decodeString.
        return Double.valueOf(TextUtils.isEmpty(totalAmount) ? BiometricHelper.decodeString("") : totalAmount);
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(payId);
        parcel.writeString(payTime);
        parcel.writeString(amount);
        parcel.writeString(totalAmount);
        parcel.writeString(memo);
        parcel.writeString(category);
        parcel.writeString(remark);
    }
}
