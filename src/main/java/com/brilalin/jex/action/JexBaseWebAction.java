/*
 * Base for web actions: it stores the bridge given at construction and reaches the web view
 * through it, and it carries a static routine that reverses a two-key character mask.
 */
package com.brilalin.jex.action;

import com.brilalin.jex.WebActionBridge;
import com.brilalin.jex.ui.JexWebView;
import com.brilalin.sws.log.DevLog;

import unnamed.GiftBrandItem;

public abstract class JexBaseWebAction {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();
    public WebActionBridge mBridge;

    public JexBaseWebAction(WebActionBridge bridge) {
        DevLog.iLog(TAG, GiftBrandItem.unscramble((Object) ""));
        mBridge = bridge;
    }

    public JexWebView getWebView() {
        return mBridge.getWebView();
    }

    // Undoes the alternating XOR mask (0x43 / 0x3c), walking from the last character backwards
    public static String xorDecode(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] decoded = new char[length];
        // Walks pairs from the end. For length 3, index 2 takes 0x43, index 1 takes 0x3c and index
        // 0 takes 0x43. An empty input skips the loop and returns an empty string.
        int index = length - 1;
        while (index >= 0) {
            int next = index - 1;
            decoded[index] = (char) (text.charAt(index) ^ 0x43);
            if (next < 0) {
                break;
            }
            index = next - 1;
            decoded[next] = (char) (text.charAt(next) ^ 0x3c);
        }
        return new String(decoded);
    }
}
