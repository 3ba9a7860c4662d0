/*
 * Collects device facts for reports: OS type, release string, SDK level, model, brand and phone
 * number. It also finds, by reflection, the name of the VERSION_CODES constant that matches the
 * running SDK level. All values are read once in the Context constructor, and the no-arg form
 * leaves them unset. toString and toJson render the same seven fields.
 */
package com.brilalin.smart.smart_report.dara;

import android.content.Context;
import android.os.Build;

import com.brilalin.sws.util.ComUtil;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    private String osType;

    private String osVerName;

    private String osVer;

    private int sdkVer;

    private String model;

    private String brand;

    private String phoneNo;

    public DeviceInfo() {
    }

    public DeviceInfo(Context ctx) {
        this.setOsType("Android");
        this.setOsVer(Build.VERSION.RELEASE);
        this.setSdkVer(Build.VERSION.SDK_INT);
        this.setModel(Build.MODEL);
        this.setBrand(Build.BRAND);

        // Any exception from reading the phone number is printed and swallowed, leaving phoneNo
        // null while the fields after it are still filled.
        try {
            String phoneNo = ComUtil.getPhoneNumber(ctx);
            this.setPhoneNo(phoneNo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Scans the public fields of Build.VERSION_CODES and keeps the name of each int constant
        // equal to SDK_INT. If several match, the last one visited wins, and if none match,
        // osVerName stays null. For example, on SDK 28 this yields P.
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            if (field.getType() == int.class) {
                int fieldValue = 0;
                try {
                    // These fields are static, so the object passed to getInt is ignored.
                    fieldValue = field.getInt(new Object());
                    String fieldName = field.getName();

                    int currentVersionCode = Build.VERSION.SDK_INT;
                    if (fieldValue == currentVersionCode) {
                        this.setOsVerName(fieldName);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsVerName() {
        return osVerName;
    }

    public void setOsVerName(String osVerName) {
        this.osVerName = osVerName;
    }

    public String getOsVer() {
        return osVer;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public int getSdkVer() {
        return sdkVer;
    }

    public void setSdkVer(int sdkVer) {
        this.sdkVer = sdkVer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public String toString() {
        String msg = "[" + getClass().getSimpleName() + "]\n";
        msg += "- osType : " + getOsType() + "\n";
        msg += "- osVerName : " + getOsVerName() + "\n";
        msg += "- osVer : " + getOsVer() + "\n";
        msg += "- sdkVer : " + getSdkVer() + "\n";
        msg += "- model : " + getModel() + "\n";
        msg += "- brand : " + getBrand() + "\n";
        msg += "- phoneNo : " + getPhoneNo() + "\n";

        return msg;
    }

    /**
     * Fields left null, such as phoneNo or osVerName, are omitted from the JSON because org.json
     * removes a key that is put with a null value.
     */
    public JSONObject toJson() {
        JSONObject jobj = new JSONObject();

        try {
            jobj.put("osType", getOsType());
            jobj.put("osVerName", getOsVerName());
            jobj.put("osVer", getOsVer());
            jobj.put("sdkVer", getSdkVer());
            jobj.put("model", getModel());
            jobj.put("brand", getBrand());
            jobj.put("phoneNo", getPhoneNo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jobj;
    }
}
