/*
 * Sends each click delivered through onDebouncedClick to the activity's onBackPressed, the same
 * handler the system back action uses.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftHaveActivity;

public class BrandGiftHaveBackListener extends DebouncedClickListener {
    public final BrandGiftHaveActivity activity;

    public BrandGiftHaveBackListener(BrandGiftHaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        activity.onBackPressed();
    }
}
