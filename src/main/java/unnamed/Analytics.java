/*
 * Wraps Firebase Analytics in one lazily created process-wide instance and forwards named events,
 * with or without a Bundle of parameters. The first getInstance call builds the wrapper from the
 * application context of the Context it is given. Later calls return that same object and ignore
 * their context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {
    private static Analytics instance;
    private FirebaseAnalytics firebase;

    public void logEvent(String eventName, Bundle bundle) {
        this.firebase.logEvent(eventName, bundle);
    }

    public void logEvent(String eventName) {
        this.firebase.logEvent(eventName, null);
    }

    public Analytics(Context context) {
        // Only the application context is handed on, so the wrapper holds no reference to the
        // activity or other context a caller passes.
        this.firebase = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public static synchronized Analytics getInstance(Context context) {
        Analytics local;
        synchronized (Analytics.class) {
            if (instance == null) {
                instance = new Analytics(context);
            }
            local = instance;
        }
        return local;
    }

    // Decodes an obfuscated string by XOR-ing characters with two alternating keys, from the end
    public static String decodeString(Object obj) {
        String str = (String) obj;
        int len = str.length();
        char[] chars = new char[len];
        int i = len - 1;
        // For a length-4 string, indices 3 and 1 take the first key and indices 2 and 0 the
        // second; an odd length finishes on index 0 with the first key and returns from inside the
        // loop.
        while (i >= 0) {
            char c = (char) (str.charAt(i) ^ 'C');
            int i2 = i - 1;
            chars[i] = c;
            if (i2 >= 0) {
                i = i2 - 1;
                chars[i2] = (char) (str.charAt(i2) ^ '3');
            } else {
                return new String(chars);
            }
        }
        return new String(chars);
    }
}
