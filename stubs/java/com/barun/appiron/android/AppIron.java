/*
 * Stand-in for the AppIron app-integrity SDK (com.barun.appiron), which no registry serves.
 * It checks nothing on the device: authApp answers "0000" and hands back a session id and a token
 * it made. The system property appiron.result, when set, is the result code it answers instead
 * (how a failed check is tried).
 */
package com.barun.appiron.android;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.UUID;

public class AppIron {
    private static AppIron instance;

    private String sessionId;
    private String token;

    public static synchronized AppIron getInstance(Activity activity) {
        if (instance == null) {
            instance = new AppIron();
        }
        return instance;
    }

    public String authApp(String authKey) {
        String result = System.getProperty("appiron.result", "0000");
        if ("0000".equals(result)) {
            sessionId = UUID.randomUUID().toString();
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            token = sb.toString();
        } else {
            sessionId = null;
            token = null;
        }
        return result;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }
}
