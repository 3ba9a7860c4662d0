/*
 * Base report combining a DeviceInfo and an AppInfo, both built from the Context in one
 * constructor call; CrashInfo and LogInfo extend it to add a payload. toString frames the two
 * sections between separator lines, and toJson nests them under deviceInfo and appInfo.
 */
package com.brilalin.smart.smart_report.dara;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportInfo {
    protected DeviceInfo deviceInfo;

    protected AppInfo appInfo;

    public ReportInfo() {
    }

    public ReportInfo(Context ctx) {
        this.setDeviceInfo(new DeviceInfo(ctx));
        this.setAppInfo(new AppInfo(ctx));
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public String toString() {
        String msg = "";
        msg += "====================\n";

        // Null parts are skipped. A report from the no-arg constructor therefore prints only the
        // separators and a blank line, and its toJson returns an empty object.
        if(deviceInfo != null) {
            msg += deviceInfo.toString();
        }
        msg += "\n";

        if(appInfo != null) {
            msg += appInfo.toString();
        }

        msg += "====================\n";

        return msg;
    }

    public JSONObject toJson() {
        JSONObject jobj = new JSONObject();

        try {
            if (deviceInfo != null) {
                JSONObject jobj_device = deviceInfo.toJson();
                jobj.put("deviceInfo", jobj_device);
            }

            if (appInfo != null) {
                JSONObject jobj_app = appInfo.toJson();
                jobj.put("appInfo", jobj_app);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jobj;
    }
}
