/*
 * Stand-in for the TransKey secure keypad SDK (com.softsecurity.transkey), which no registry serves.
 * The SDK's full-screen keypad screen. The app only names the class (unnamed.TransKeyManager builds an
 * intent for it that nothing sends), so the stand-in is the bare screen.
 */
package com.softsecurity.transkey;

import android.app.Activity;

public class TransKeyActivity extends Activity {
}
