/*
 * Holds the PC web URL, the mobile web URL and the Android and iOS execution parameter strings for
 * one Kakao link. getLinkObject copies only the non-empty ones into a LinkObject. The map
 * overloads first turn key/value pairs into a query string, and the paired setters fill both
 * platforms in one call.
 */
package com.brilalin.smart.kakao.link.data;

import android.text.TextUtils;

import com.kakao.message.template.LinkObject;

import java.util.HashMap;

public class KakaoLinkData {
    private String webUrl;
    private String mobileUrl;

    private String androidParams;
    private String iosParams;

    public KakaoLinkData() {
    }

    /**
     * 웹 페이지 링크 ( pc )
     */
    public String getWebUrl() {
        return webUrl;
    }

    /**
     * 웹 페이지 링크 ( pc )
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * 웹 페이지 링크 ( mobile )
     */
    public String getMobileUrl() {
        return mobileUrl;
    }

    /**
     * 웹 페이지 링크 ( mobile )
     */
    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setUrl(String webUrl, String mobileUrl) {
        setWebUrl(webUrl);
        setMobileUrl(mobileUrl);
    }

    public String getAndroidParams() {
        return androidParams;
    }

    public void setAndroidParams(String androidParams) {
        this.androidParams = androidParams;
    }

    /**
     * Unlike the String overload, a null map leaves any earlier value in place instead of clearing
     * it.
     */
    public void setAndroidParams(HashMap<String, String> paramHash) {
        if(paramHash == null) {
            return;
        }

        this.androidParams = convertParamString(paramHash);
    }

    public String getIosParams() {
        return iosParams;
    }

    public void setIosParams(String iosParams) {
        this.iosParams = iosParams;
    }

    public void setIosParams(HashMap<String, String> paramHash) {
        if(paramHash == null) {
            return;
        }

        this.iosParams = convertParamString(paramHash);
    }

    private String convertParamString(HashMap<String, String> paramHash) {
        String query = "";
        // Order follows HashMap iteration, not insertion order. Keys and values go in as they are,
        // and a null value becomes the text key=null.
        for(String key : paramHash.keySet()) {
            query += key + "=" + paramHash.get(key) + "&";
        }

        // Drops the trailing ampersand: {a=1, b=2} builds a=1&b=2& and returns a=1&b=2. An empty
        // map returns an empty string, which getLinkObject then skips.
        return query.isEmpty() ? query : query.substring(0, query.length() - 1);
    }

    /**
     * With the String overloads, a null argument clears the stored value for that platform.
     */
    public void setAppParams(String androidParams,String iosParams) {
        setAndroidParams(androidParams);
        setIosParams(iosParams);
    }

    public void setAppParams(HashMap<String, String> androidParamHash,HashMap<String, String> iosParamHash) {
        setAndroidParams(androidParamHash);
        setIosParams(iosParamHash);
    }

    public LinkObject getLinkObject() {
        LinkObject.Builder linkObjectBuilder = LinkObject.newBuilder();
        // Each field is set only when non-empty, so a link with nothing set builds a LinkObject
        // without URLs or params.
        if(!TextUtils.isEmpty(getWebUrl())) {
            linkObjectBuilder.setWebUrl(getWebUrl());
        }

        if(!TextUtils.isEmpty(getMobileUrl())) {
            linkObjectBuilder.setMobileWebUrl(getMobileUrl());
        }

        if(!TextUtils.isEmpty(getAndroidParams())) {
            linkObjectBuilder.setAndroidExecutionParams(getAndroidParams());
        }

        if(!TextUtils.isEmpty(getIosParams())) {
            linkObjectBuilder.setIosExecutionParams(getIosParams());
        }

        return linkObjectBuilder.build();
    }
}
