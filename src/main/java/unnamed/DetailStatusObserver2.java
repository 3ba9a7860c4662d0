/*
 * LiveData observer that, on each PeriodSearchData update, shows the activity's status dialog with
 * argument 2 and then calls onGiftChanged. The posted value itself is never read.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

public class DetailStatusObserver2 implements Observer<PeriodSearchData> {

    public final BrandGiftDetailStatusActivity activity;

    public DetailStatusObserver2(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PeriodSearchData giftCardData) {
        activity.showStatusDialog(2);

        activity.onGiftChanged();
    }
}
