/*
 * Debounced click handler that passes each click on to BrandGiftDetailActivity.handleClick. The
 * view argument is not forwarded, so the activity cannot tell which view was pressed.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;

public class BrandGiftDetailBackListener extends DebouncedClickListener {

    public final BrandGiftDetailActivity activity;

    public BrandGiftDetailBackListener(BrandGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        activity.handleClick();
    }
}
