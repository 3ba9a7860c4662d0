/*
 * Runnable that marks the popup's current progress step. Below step 5 it sets the finished-dot
 * drawable on that step's dot; at 5 or more it asks the popup to set up its dots instead.
 */
package unnamed;

import android.widget.ImageView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.popup.PayResChkActPopup;

public class ProgressDotRunnable implements Runnable {
    public final PayResChkActPopup popup;

    @Override
    public void run() {
        // Below 5, the step is also used as a child index, so the container must hold at least
        // step + 1 children, each containing iv_progress_dot.
        if (PayResChkActPopup.getCurrentStep(popup) >= 5) {
            PayResChkActPopup.callSetupProgressDots(popup);
            return;
        }
        ((ImageView) PayResChkActPopup.getProgressContainer(popup).getChildAt(PayResChkActPopup.getCurrentStep(popup)).findViewById(R.id.iv_progress_dot))
                .setBackgroundResource(R.drawable.shape_item_progress_finish_dot);
    }

    public ProgressDotRunnable(PayResChkActPopup popup) {
        this.popup = popup;
    }
}
