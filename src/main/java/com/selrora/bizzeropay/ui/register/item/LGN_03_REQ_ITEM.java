/*
 * Carries sign-up request fields as strings between screens through Android parcelling;
 * RegisterActivity fills it and puts it in an Intent. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so adding or moving a field means changing both
 * together.
 */
package com.selrora.bizzeropay.ui.register.item;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Lgn03ReqItemCreator;

public class LGN_03_REQ_ITEM implements Parcelable {
    /**
     * getPhoneNumber and setPhoneNumber read and write this field; it is the first value in the
     * parcel.
     */
    private String telecomCorpCode = "";
    /**
     * memberName, registrationNo and telecomCorp start as these literal strings until a setter
     * replaces them; RegisterActivity sets all three but leaves deviceKey, pushToken and email
     * empty.
     */
    private String memberName = "MEMB_NM";
    private String birthDate = "";
    private String registrationNo = "REGS_NO";
    private String deviceKey = "";
    private String pushToken = "";
    private String telecomCorp = "TELE_CORP";
    private String authCode = "";
    private String email = "";

    public LGN_03_REQ_ITEM() {

    }

    /**
     * Reads nine strings in writeToParcel's order; any mismatch shifts every later field.
     */
    public LGN_03_REQ_ITEM(Parcel dest) {
        this.telecomCorpCode = dest.readString();
        this.memberName = dest.readString();
        this.birthDate = dest.readString();
        this.registrationNo = dest.readString();
        this.deviceKey = dest.readString();
        this.pushToken = dest.readString();
        this.telecomCorp = dest.readString();
        this.authCode = dest.readString();
        this.email = dest.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.telecomCorpCode);
        dest.writeString(this.memberName);
        dest.writeString(this.birthDate);
        dest.writeString(this.registrationNo);
        dest.writeString(this.deviceKey);
        dest.writeString(this.pushToken);
        dest.writeString(this.telecomCorp);
        dest.writeString(this.authCode);
        dest.writeString(this.email);
    }

    public String getPhoneNumber() {
        return this.telecomCorpCode;
    }

    public void setPhoneNumber(String value) {
        this.telecomCorpCode = value;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public void setMemberName(String value) {
        this.memberName = value;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public void setBirthDate(String value) {
        this.birthDate = value;
    }

    public String getRegistrationNo() {
        return this.registrationNo;
    }

    public void setRegistrationNo(String value) {
        this.registrationNo = value;
    }

    public String getDeviceKey() {
        return this.deviceKey;
    }

    public void setDeviceKey(String value) {
        this.deviceKey = value;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public void setPushToken(String value) {
        this.pushToken = value;
    }

    public String getTelecomCorp() {
        return this.telecomCorp;
    }

    public void setTelecomCorp(String value) {
        this.telecomCorp = value;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public void setAuthCode(String value) {
        this.authCode = value;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Android finds this field by name when rebuilding the item from a parcel, so it must stay
     * public, static and final.
     */
    public static final Parcelable.Creator<LGN_03_REQ_ITEM> CREATOR = new Lgn03ReqItemCreator();
}
