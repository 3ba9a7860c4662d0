/*
 * Callback for handing a bitmap to a listener when it is ready and telling it when that bitmap is
 * released.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bmp);
    void onBitmapReleased(Bitmap bmp);
}
