/*
 * Holds one recent recipient that Gson fills from RECV_NM, REG_YN, RECV_ALIAS_NM and RECV_PHONE.
 * RecentAdapter shows the name, shows the phone after stripping separators, and chooses the
 * favorite icon by comparing regYn with a decoded constant.
 */
package com.selrora.bizzeropay.ui.brand.model;

import com.google.gson.annotations.SerializedName;

public class Recent {

    @SerializedName("RECV_NM")
    private String name;

    @SerializedName("REG_YN")
    private String regYn;

    @SerializedName("RECV_ALIAS_NM")
    private String aliasName;

    @SerializedName("RECV_PHONE")
    private String phone;

    /**
     * Neither long carries SerializedName; both start at 0. RecentAdapter uses createdAt as the
     * contacts Data row id for the photo and passes modifiedAt as the contact id.
     */
    private long createdAt = 0;

    private long modifiedAt = 0;

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getName() {
        return name;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public void setRegYn(String regYn) {
        this.regYn = regYn;
    }

    public String getRegYn() {
        return regYn;
    }

    public String getAliasName() {
        return aliasName;
    }
}
