/*
 * Static helpers that set a view's height, an image bitmap or resource, or a touch listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewUtils {

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The height argument is treated as dp and converted to pixels by dpToPx. getLayoutParams
        // returns null for a view that has no layout params yet, and this line then throws.
        params.height = AlertDialogFactory.dpToPx(view.getContext(), height);
        view.setLayoutParams(params);
    }

    public static void setBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void setImageResourceId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }
}
