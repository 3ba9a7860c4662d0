/*
 * Holds one kind entry that Gson fills from the KIND_CODE, KIND_NM, STANDARD_AMT, SALES_AMT,
 * SUPPORT_AMT and DC_RATE keys, plus a rank. All amounts and the rate stay strings. The Parcel
 * constructor and writeToParcel must agree on field order: six strings in declaration order, then
 * the int rank. If either side changes alone, every later field is read from the wrong slot.
 */
package com.selrora.bizzeropay.ui.brand.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.KindCreator;

public class Kind implements Parcelable  {
    @SerializedName("KIND_CODE")
    private String kindCode;

    @SerializedName("KIND_NM")
    private String kindName;

    @SerializedName("STANDARD_AMT")
    private String standardAmount;

    @SerializedName("SALES_AMT")
    private String salesAmount;

    @SerializedName("SUPPORT_AMT")
    private String supportAmount;

    @SerializedName("DC_RATE")
    private String discountRate;

    /**
     * Has no SerializedName, so Gson maps it under its own field name. It is still written to and
     * read from the Parcel.
     */
    private int rank;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    public Kind(Parcel in) {
        kindCode = in.readString();
        kindName = in.readString();
        standardAmount = in.readString();
        salesAmount = in.readString();
        supportAmount = in.readString();
        discountRate = in.readString();
        rank = in.readInt();
    }

    /**
     * Android reads this static field to rebuild Kind objects from a Parcel.
     */
    public static final Creator<Kind> CREATOR = new KindCreator();

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(kindCode);
        parcel.writeString(kindName);
        parcel.writeString(standardAmount);
        parcel.writeString(salesAmount);
        parcel.writeString(supportAmount);
        parcel.writeString(discountRate);
        parcel.writeInt(rank);
    }


    public String getKindName() {
        return kindName;
    }

    public String getStandardAmount() {
        return standardAmount;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }
    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public String getSupportAmount() {
        return supportAmount;
    }

    public void setStandardAmount(String standardAmount) {
        this.standardAmount = standardAmount;
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setSupportAmount(String amount) {
        this.supportAmount = amount;
    }
}
