/*
 * Captures a snapshot of the running app's identity for crash and log reports: package name,
 * display label, version name and code, and the ReportConfig real-mode flag. The Context
 * constructor reads everything once, and the no-arg constructor leaves the fields empty for the
 * setters to fill. toString gives a labelled multi-line text block and toJson gives a flat object
 * with the same five keys; ReportInfo uses both as one section of a larger report.
 */
package com.brilalin.smart.smart_report.dara;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brilalin.smart.smart_report.conf.ReportConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {
    private String appId;

    private String appName;

    private String appVerName;

    private int appVerCode;

    private boolean isReal;

    public AppInfo() {
    }

    public AppInfo(Context ctx) {
        String appId = ctx.getApplicationContext().getPackageName();
        this.setAppId(appId);

        ApplicationInfo applicationInfo = ctx.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the manifest label is a literal string kept in nonLocalizedLabel,
        // or absent, in which case the package name is used.
        // Otherwise the label resource is resolved in the current locale.
        String appName = stringId == 0
                ? (applicationInfo.nonLocalizedLabel != null ? applicationInfo.nonLocalizedLabel.toString() : appId)
                : ctx.getString(stringId);
        this.setAppName(appName);

        try {
            // The package looked up is the app's own. If NameNotFoundException is thrown anyway,
            // appVerName stays null and appVerCode stays 0 while the other fields are still
            // filled.
            PackageInfo info = ctx.getPackageManager().getPackageInfo(appId, 0);
            String appVerName = info.versionName;
            int appVerCode = info.versionCode;
            this.setAppVerName(appVerName);
            this.setAppVerCode(appVerCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The flag is copied once at construction, so later changes to ReportConfig do not reach
        // an existing AppInfo.
        this.setReal(ReportConfig.getInstance().IS_REAL_CONFIG);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVerName() {
        return appVerName;
    }

    public void setAppVerName(String appVerName) {
        this.appVerName = appVerName;
    }

    public int getAppVerCode() {
        return appVerCode;
    }

    public void setAppVerCode(int appVerCode) {
        this.appVerCode = appVerCode;
    }

    public boolean isReal() {
        return isReal;
    }

    public void setReal(boolean real) {
        isReal = real;
    }

    @Override
    public String toString() {
        String msg = "[" + getClass().getSimpleName() + "]\n";
        msg += "- appId : " + getAppId() + "\n";
        msg += "- appName : " + getAppName() + "\n";
        msg += "- appVerName : " + getAppVerName() + "\n";
        msg += "- appVerCode : " + getAppVerCode() + "\n";
        msg += "- isReal : " + isReal() + "\n";

        return msg;
    }

    /**
     * org.json removes a key whose value is null, so a null label or version name is absent from
     * the JSON even though toString prints it as null.
     */
    public JSONObject toJson() {
        JSONObject jobj = new JSONObject();

        try {
            jobj.put("appId", getAppId());
            jobj.put("appName", getAppName());
            jobj.put("appVerName", getAppVerName());
            jobj.put("appVerCode", getAppVerCode());
            jobj.put("isReal", isReal());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jobj;
    }
}
