/*
 * Carries one push message's fields between the FCM service, the notification intent and the
 * broadcast receiver. It is filled from the FCM data map, then written to and read from a Parcel
 * so it can travel as an intent extra, with CREATOR rebuilding it on the receiving side. Every
 * getter turns a null or empty field into an empty string, so callers never get null from a
 * getter.
 */
package com.selrora.bizzeropay.push.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Map;

import unnamed.DateUtils;
import unnamed.PushInfoCreator;
import unnamed.StringDecoder;

public class PushInfo implements Parcelable, Cloneable {
    private String pushId;
    private String category;
    private String link;
    private String body;
    private String subtitle;
    private String imageUrl;
    private String extra;
    private String sender;
    private String title;

    public String getCategory() {
        return TextUtils.isEmpty(this.category) ? "" : this.category;
    }

    public String getBody() {
        return TextUtils.isEmpty(this.body) ? "" : this.body;
    }

    /**
     * A null map leaves every field null, and a key missing from the map leaves its field null.
     * Both cases read back as an empty string through the getters.
     */
    public PushInfo(Map<String, String> data) {
        // map null 예외처리
    	if(null == data)
            return;

        if(data.containsKey(StringDecoder.decode(""))){
            this.pushId = data.get(DateUtils.decode((Object) ""));
        }

        if(data.containsKey(StringDecoder.decode(""))){
            this.category = data.get(DateUtils.decode((Object) ""));
        }

        if(data.containsKey(StringDecoder.decode(""))){
            this.link = data.get(DateUtils.decode((Object) ""));
        }

        if(data.containsKey(StringDecoder.decode(""))){
            this.body = data.get(DateUtils.decode((Object) ""));
        }

        if(data.containsKey(StringDecoder.decode(""))){
            this.title = data.get(DateUtils.decode((Object) ""));
        }

        if(data.containsKey(StringDecoder.decode(""))){
            this.subtitle = data.get(DateUtils.decode((Object) ""));
        }

        if(data.containsKey(StringDecoder.decode(""))){
            this.imageUrl = data.get(DateUtils.decode((Object) ""));
        }

        if(data.containsKey(StringDecoder.decode(""))){
            this.extra = data.get(DateUtils.decode((Object) ""));
        }

        if(data.containsKey(StringDecoder.decode(""))){
            this.sender = data.get(DateUtils.decode((Object) ""));
        }
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, with title last.
     * Changing one order without the other shifts every later field into the wrong slot.
     */
    private PushInfo(Parcel in) {
        this.pushId = in.readString();
        this.category = in.readString();
        this.link = in.readString();
        this.body = in.readString();
        this.subtitle = in.readString();
        this.imageUrl = in.readString();
        this.extra = in.readString();
        this.sender = in.readString();
        this.title = in.readString();
    }

    /**
     * Delegates to the private Parcel constructor; the creator argument is not used here.
     */
    public PushInfo(Parcel in, PushInfoCreator creator) {
        this(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pushId);
        dest.writeString(this.category);
        dest.writeString(this.link);
        dest.writeString(this.body);
        dest.writeString(this.subtitle);
        dest.writeString(this.imageUrl);
        dest.writeString(this.extra);
        dest.writeString(this.sender);
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild a PushInfo from a parcel, for example
     * for getParcelable in PushReceiver.
     */
    public static final Creator<PushInfo> CREATOR = new PushInfoCreator();

    public String getSubtitle() { return TextUtils.isEmpty(this.subtitle) ? "" : this.subtitle; }

    public String getTitle() { return TextUtils.isEmpty(this.title) ? "" : this.title; }

    public String getPushId() { return TextUtils.isEmpty(this.pushId) ? "" : this.pushId; }

    public String getImageUrl() { return TextUtils.isEmpty(this.imageUrl) ? "" : this.imageUrl; }

    public String getSender() { return TextUtils.isEmpty(this.sender) ? "" : this.sender; }

    @Override
    public PushInfo clone() throws CloneNotSupportedException { return (PushInfo) super.clone(); }

    public String getLink() { return TextUtils.isEmpty(this.link) ? "" : this.link; }

    public String getExtra() { return TextUtils.isEmpty(this.extra) ? "" : this.extra; }
}
