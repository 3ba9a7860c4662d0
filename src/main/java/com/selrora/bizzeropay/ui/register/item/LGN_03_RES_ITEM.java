/*
 * Holds a sign-up response as strings, filled either from a GiftRecvMessageAlt or from a parcel,
 * and passed between screens as a Parcelable. The message constructor copies eleven values and
 * never sets extraInfo, while the parcel path carries twelve, so extraInfo stays null unless set
 * through its setter. writeToParcel and the Parcel constructor share one field order that must
 * change in step. toString joins every field into one readable string.
 */
package com.selrora.bizzeropay.ui.register.item;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BiometricAuthHelper;
import unnamed.GiftRecvMessageAlt;
import unnamed.LgnRes03Creator;
import unnamed.QrPreviewController;

public class LGN_03_RES_ITEM implements Parcelable {

    /**
     * Fields have no defaults, so any not copied or set stay null; writeString and readString
     * carry null through a parcel unchanged.
     */
    private String resultCode;
    private String resultMessage;
    private String memberName;
    private String registrationNo;
    private String birthDate;
    private String telecomCorp;
    private String email;
    private String phoneNumber;
    private String authCode;
    private String pushToken;
    private String deviceKey;
    private String extraInfo;



    /**
     * Declared to throw Exception, so callers must handle it; each getter on data supplies one
     * field, extraInfo excluded.
     */
    public LGN_03_RES_ITEM(GiftRecvMessageAlt data) throws Exception {

        this.resultCode = data.getResultCode();
        this.resultMessage = data.getResultMessage();
        this.memberName = data.getMemberName();
        this.registrationNo = data.getRegistrationNo();
        this.birthDate = data.getBirthDate();
        this.telecomCorp = data.getTelecomCorp();
        this.email = data.getEmail();
        this.phoneNumber = data.getPhoneNumber();
        this.authCode = data.getAuthCode();
        this.pushToken = data.getPushToken();
        this.deviceKey = data.getDeviceKey();
    }


    /**
     * Reads twelve strings in writeToParcel's order; a parcel written with another order would
     * shift every later field.
     */
    public LGN_03_RES_ITEM(Parcel dest) {

        this.resultCode = dest.readString();
        this.resultMessage = dest.readString();
        this.memberName = dest.readString();
        this.registrationNo = dest.readString();
        this.birthDate = dest.readString();
        this.telecomCorp = dest.readString();
        this.email = dest.readString();
        this.phoneNumber = dest.readString();
        this.authCode = dest.readString();
        this.pushToken = dest.readString();
        this.deviceKey = dest.readString();
        this.extraInfo = dest.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: resultCode first, extraInfo
        // last.
        dest.writeString(this.resultCode);
        dest.writeString(this.resultMessage);
        dest.writeString(this.memberName);
        dest.writeString(this.registrationNo);
        dest.writeString(this.birthDate);
        dest.writeString(this.telecomCorp);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.authCode);
        dest.writeString(this.pushToken);
        dest.writeString(this.deviceKey);
        dest.writeString(this.extraInfo);
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(String value) {
        this.resultCode = value;
    }

    public String getResultMessage() {
        return this.resultMessage;
    }

    public void setResultMessage(String value) {


        this.resultMessage = value;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public void setMemberName(String value) {
        this.memberName = value;
    }

    public String getRegistrationNo() {
        return this.registrationNo;
    }

    public void setRegistrationNo(String value) {
        this.registrationNo = value;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public void setBirthDate(String value) {
        this.birthDate = value;
    }

    public String getTelecomCorp() {
        return this.telecomCorp;
    }

    public void setTelecomCorp(String value) {
        this.telecomCorp = value;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public void setAuthCode(String value) {
        this.authCode = value;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public void setPushToken(String value) {
        this.pushToken = value;
    }

    public String getDeviceKey() {
        return this.deviceKey;
    }

    public void setDeviceKey(String value) {
        this.deviceKey = value;
    }


    /**
     * Only this setter or a parcel can give extraInfo a value.
     */
    public String getExtraInfo() {
        return this.extraInfo;
    }

    public void setExtraInfo(String value) {
        this.extraInfo = value;
    }

    @Override
    public String toString() {
        // Each value is preceded by a label from one of two decode helpers, used in turn, and
        // followed by a single quote; the string ends with a closing brace, and null fields appear
        // as "null".
        return QrPreviewController.decodeXor("") + this.resultCode + '\'' +
                BiometricAuthHelper.xorDecode("") + this.resultMessage + '\'' +
                QrPreviewController.decodeXor("") + this.memberName + '\'' +
                BiometricAuthHelper.xorDecode("") + this.registrationNo + '\'' +
                QrPreviewController.decodeXor("") + this.birthDate + '\'' +
                BiometricAuthHelper.xorDecode("") + this.telecomCorp + '\'' +
                QrPreviewController.decodeXor("") + this.email + '\'' +
                BiometricAuthHelper.xorDecode("") + this.phoneNumber + '\'' +
                QrPreviewController.decodeXor("") + this.authCode + '\'' +
                BiometricAuthHelper.xorDecode("") + this.pushToken + '\'' +
                QrPreviewController.decodeXor("") + this.deviceKey + '\'' +
                BiometricAuthHelper.xorDecode("") + this.extraInfo + '\'' +
                '}';
    }

    /**
     * Android finds this field by name when rebuilding the item from a parcel, so it must stay
     * public, static and final.
     */
    public static final Parcelable.Creator<LGN_03_RES_ITEM> CREATOR = new LgnRes03Creator();
}
