/*
 * Touch listener that hides the soft keyboard for the touched view's window on every touch.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selrora.bizzeropay.ui.brand.model.RecentData;

public class HideKeyboardOnTouchListener
        implements View.OnTouchListener
{
    public final Context context;

    public HideKeyboardOnTouchListener(Context context)
    {
        this.context = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        InputMethodManager inputMethodManager = (InputMethodManager)this.context.getSystemService(RecentData.xorDecode(""));
        if (inputMethodManager != null) {
            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard the user opened
            // explicitly is not forced closed.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 2);
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
