/*
 * On each refund update, stores the refund on the status activity first, then shows status dialog
 * 1 and calls onGiftChanged, so both later calls run after the activity holds the new refund.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;
import com.selrora.bizzeropay.ui.brand.model.Refund;

public class RefundObserver implements Observer<Refund> {
    public final BrandGiftDetailStatusActivity activity;

    public RefundObserver(BrandGiftDetailStatusActivity statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    public void onChanged(Refund refund) {
        BrandGiftDetailStatusActivity.setRefund(this.activity, refund);
        this.activity.showStatusDialog(1);
        this.activity.onGiftChanged();
    }
}
