/*
 * Holds one payment method, meaning its name, its code and four amounts kept as text, and passes
 * it through Parcel. It can be built from a name and code, from a RecvMessageWithKeys, or from a
 * Parcel. The amount fields have no setters, so only the message and Parcel constructors fill
 * them. Each amount getter parses its text into a double on demand.
 */
package com.selrora.bizzeropay.data.pay;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.jex.action.JexBaseWebAction;

import unnamed.PayMethodDataCreator;
import unnamed.RecvMessageWithKeys;
import unnamed.ViewTouchUtils;

public class PayMethodData implements Parcelable {
    private String methodName;                  //결제수단명
    private String methodCode;                  //결제수단코드

    private String limitAmount;                 //결제수단 잔액
    private String feeAmount;                   //결제수수료
    private String discountAmount;              //결제할인
    private String pointAmount;                 //결제 포인트

    public static final Creator<PayMethodData> CREATOR = new PayMethodDataCreator();

    /**
     * The amounts stay null here, so every amount getter falls back to its empty-case text.
     */
    public PayMethodData(String methodName, String methodCode) {
        this.methodName = methodName;
        this.methodCode = methodCode;
    }

    public PayMethodData(Parcel parcel) {
        // The read order matches writeToParcel: name and code, then the limit, fee, discount and
        // point amounts.
        methodName     = parcel.readString();
        methodCode     = parcel.readString();

        limitAmount    = parcel.readString();
        feeAmount      = parcel.readString();
        discountAmount = parcel.readString();
        pointAmount    = parcel.readString();
    }

    public PayMethodData(RecvMessageWithKeys payMethodMessage) throws Exception {
        methodName  = payMethodMessage.getTimestamp();
        // When getSenderName is non-empty, it is appended to the name after the separator text
        // from ViewTouchUtils.xorDecode. Otherwise the name is the getTimestamp value alone.
        if (!TextUtils.isEmpty(payMethodMessage.getSenderName()))
            methodName += ViewTouchUtils.xorDecode("") + payMethodMessage.getSenderName();

        methodCode      = payMethodMessage.getDescription();

        limitAmount     = payMethodMessage.getAmount();
        feeAmount       = payMethodMessage.getStatus();
        discountAmount  = payMethodMessage.getReceiverName();
        pointAmount     = payMethodMessage.getReference();
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public double getLimitAmount() throws NumberFormatException {
        // Null or empty text parses the string from JexBaseWebAction.xorDecode on an empty input.
        // getFeeAmount uses the same source, while the discount and point getters use
        // ViewTouchUtils.xorDecode. A value such as "3000" returns 3000.0, and non-numeric text
        // throws NumberFormatException.
        return Double.valueOf(TextUtils.isEmpty(limitAmount) ? JexBaseWebAction.xorDecode("") : limitAmount);
    }

    public double getFeeAmount() throws NumberFormatException {
        return Double.valueOf(TextUtils.isEmpty(feeAmount) ? JexBaseWebAction.xorDecode("") : feeAmount);
    }

    public double getDiscountAmount() throws NumberFormatException {
        return Double.valueOf(TextUtils.isEmpty(discountAmount) ? ViewTouchUtils.xorDecode("") : discountAmount);
    }

    public double getPointAmount() throws NumberFormatException {
        return Double.valueOf(TextUtils.isEmpty(pointAmount) ? ViewTouchUtils.xorDecode("") : pointAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(methodName);
        parcel.writeString(methodCode);

        parcel.writeString(limitAmount);
        parcel.writeString(feeAmount);
        parcel.writeString(discountAmount);
        parcel.writeString(pointAmount);
    }
}
