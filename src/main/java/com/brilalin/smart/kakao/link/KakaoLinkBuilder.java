/*
 * Collects content and button objects through chained add calls. One of the send methods then
 * wraps them into a Kakao feed, list or location template and hands it to
 * KakaoLinkService.sendDefault. The lists are never cleared, so later additions and repeated sends
 * reuse everything added so far. Each send method first computes the key hash, which is only
 * logged here. It returns false without sending when no content has been added.
 */
package com.brilalin.smart.kakao.link;

import android.content.Context;
import android.text.TextUtils;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.ListTemplate;
import com.kakao.message.template.LocationTemplate;
import com.kakao.message.template.TemplateParams;
import com.kakao.network.callback.ResponseCallback;
import com.brilalin.smart.kakao.link.data.KakaoLinkData;
import com.brilalin.smart.kakao.utils.KakaoUtils;

import java.util.ArrayList;

public class KakaoLinkBuilder {
    /**
     * Feed and location messages use only the first entry; list messages use all of them in
     * insertion order.
     */
    private ArrayList<ContentObject> mContentList = new ArrayList<>();
    private ArrayList<ButtonObject> mButtonList = new ArrayList<>();

    public KakaoLinkBuilder() {
    }

    public KakaoLinkBuilder addContent(String title, String desc, String imgUrl) {
        // The new KakaoLinkData has every field null, so its link object carries no URLs or
        // execution params.
        return addContent(title, desc, imgUrl, new KakaoLinkData());
    }

    public KakaoLinkBuilder addContent(String title, String desc, String imgUrl, KakaoLinkData linkData) {

        ContentObject.Builder builder = ContentObject.newBuilder(title, imgUrl, linkData.getLinkObject());
        // Every content gets a fixed 300 by 150 image size, whatever the real image dimensions
        // are.
        builder.setImageWidth(300);
        builder.setImageHeight(150);

        // A null or empty description leaves the description unset.
        if(!TextUtils.isEmpty(desc)) {
            builder.setDescrption(desc);
        }

        mContentList.add(builder.build());
        return this;
    }

    public KakaoLinkBuilder addButton(String buttonTitle, KakaoLinkData linkData) {
        ButtonObject buttonObj = new ButtonObject(buttonTitle, linkData.getLinkObject());
        mButtonList.add(buttonObj);
        return this;
    }

    /**
     * 1회 한장씩만 발송하는 함수
     */
    public boolean sendMessage(Context context, ResponseCallback<KakaoLinkResponse> responseCallback) {
        KakaoUtils.getKeyHash(context);
        if(!mContentList.isEmpty()) {
            // Only the first added content becomes the feed body; contents from later addContent
            // calls are not used by this method.
            FeedTemplate.Builder builder = FeedTemplate.newBuilder(mContentList.get(0));

            if(!mButtonList.isEmpty()) {
                for(ButtonObject btn : mButtonList) {
                    builder.addButton(btn);
                }
            }

            send(context, builder.build(), responseCallback);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 여러장 보낼 시
     */
    public boolean sendListMessage(Context context, String headerTitle, KakaoLinkData headersLinkData, ResponseCallback<KakaoLinkResponse> responseCallback) {
        KakaoUtils.getKeyHash(context);
        // The header link is built before the empty check, so headersLinkData must be non-null
        // even when nothing ends up being sent.
        ListTemplate.Builder builder = ListTemplate.newBuilder(headerTitle, headersLinkData.getLinkObject());

        if(!mContentList.isEmpty()) {
            for(ContentObject conn : mContentList) {
                builder.addContent(conn);
            }

            if(!mButtonList.isEmpty()) {
                for(ButtonObject btn : mButtonList) {
                    builder.addButton(btn);
                }
            }

            send(context, builder.build(), responseCallback);
            return true;
        }

        return false;
    }

    /**
     * 위치기반 발송
     */
    public boolean sendLocationMessage(Context context, String address, ResponseCallback<KakaoLinkResponse> responseCallback) {
        // Passing an empty title makes the isEmpty check in the overload skip setAddressTitle.
        return  sendLocationMessage(context, "", address, responseCallback);
    }

    public boolean sendLocationMessage(Context context, String AddressTitle, String address, ResponseCallback<KakaoLinkResponse> responseCallback) {
        KakaoUtils.getKeyHash(context);
        if(!mContentList.isEmpty()) {

            LocationTemplate.Builder builder = LocationTemplate.newBuilder(address, mContentList.get(0));
            if(!TextUtils.isEmpty(AddressTitle)) {
                builder.setAddressTitle(AddressTitle);
            }

            if(!mButtonList.isEmpty()) {
                for(ButtonObject btn : mButtonList) {
                    builder.addButton(btn);
                }
            }

            send(context, builder.build(), responseCallback);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Public, so a caller can also send a template it built itself; the outcome arrives only
     * through responseCallback.
     */
    public void send(Context context, TemplateParams params, ResponseCallback<KakaoLinkResponse> responseCallback) {
        KakaoLinkService.getInstance().sendDefault(context, params, responseCallback);
    }
}
