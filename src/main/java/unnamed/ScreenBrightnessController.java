/*
 * Lets an activity raise its window brightness to full and later restore the brightness it had
 * when the controller was made. The constructor captures the window's layout params once.
 * setBrightness edits that same object and re-applies it, which is how both maximum and restore
 * work.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenBrightnessController {
    private final Activity activity;
    public WindowManager.LayoutParams layoutParams;
    private float originalBrightness;

    public ScreenBrightnessController(Activity activity) {
        this.activity = activity;
        saveOriginalBrightness();
    }

    public void setBrightness(float brightnessValue) {
        WindowManager.LayoutParams params = this.layoutParams;
        params.screenBrightness = brightnessValue;
        // Changes to the params take effect only after setAttributes.
        this.activity.getWindow().setAttributes(params);
    }

    private void saveOriginalBrightness() {
        try {
            WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
            this.layoutParams = params;
            this.originalBrightness = params.screenBrightness;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void restoreBrightness() {
        // A saved value below 0, such as -1 (BRIGHTNESS_OVERRIDE_NONE), hands brightness back to
        // the system setting.
        setBrightness(this.originalBrightness);
    }

    public void setMaxBrightness() {
        // 1.0f is the top of the 0 to 1 brightness range.
        setBrightness(1.0f);
    }

    // Decodes an obfuscated string, XOR-ing characters from the end with two alternating keys.
    public static String decodeString(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        // For a four-character input, indices 3 and 1 take 0x4a, and indices 2 and 0 take 0x0e.
        while (index >= 0) {
            chars[index] = (char) (text.charAt(index) ^ 0x4a);
            int next = index - 1;
            if (next < 0) {
                break;
            }
            chars[next] = (char) (text.charAt(next) ^ 0xe);
            index = next - 1;
        }
        return new String(chars);
    }
}
