package unnamed;

import android.widget.ImageView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.popup.PayResChkActPopup;

public class ProgressDotRunnable implements Runnable {
    public final PayResChkActPopup popup;

    @Override
    public void run() {
        if (PayResChkActPopup.getProgressIndex(popup) >= 5) {
            PayResChkActPopup.finishProgress(popup);
            return;
        }
        ((ImageView) PayResChkActPopup.getDotLayout(popup).getChildAt(PayResChkActPopup.getProgressIndex(popup)).findViewById(R.id.iv_progress_dot))
                .setBackgroundResource(R.drawable.shape_item_progress_finish_dot);
    }

    public ProgressDotRunnable(PayResChkActPopup popup) {
        this.popup = popup;
    }
}
