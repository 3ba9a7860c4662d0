/*
 * Computes the app key hash: the SHA digest of the package signature, Base64-encoded without line
 * breaks, then logged and returned. Returns null when the package info is unavailable.
 */
package com.brilalin.smart.kakao.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.kakao.util.helper.Utility;
import com.brilalin.sws.log.DevLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class KakaoUtils {

    /**
     * 카카오 keyHash
     */
    public static String getKeyHash(Context context) {
        PackageInfo packageInfo = Utility.getPackageInfo(context, PackageManager.GET_SIGNATURES);

        if (packageInfo == null)
            return null;

        // Returns inside the first iteration, so only the first signature is hashed; an empty
        // signature array yields null.
        for (Signature signature : packageInfo.signatures) {
            try {
                // The name SHA selects SHA-1. If it is unavailable, the loop moves on and ends
                // with null.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                String hashKey = Base64.encodeToString(md.digest(),Base64.NO_WRAP);
                DevLog.devLog("","KakaoUtils.getKeyHash :: " + hashKey);
                return hashKey;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
