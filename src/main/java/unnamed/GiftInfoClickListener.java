/*
 * Debounced click handler on the PIN screen that opens an ActionDialog with the brand gift
 * information layout, passing 1 and an EmptyStateCallback built on this listener.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

public class GiftInfoClickListener extends DebouncedClickListener {

    public final GiftBoxPinActivity activity;

    @Override
    public void onDebouncedClick(View view) {
        ActionDialog dialog = new ActionDialog(activity, R.layout.dialog_brand_custom_gift_infomation, 1, new EmptyStateCallback(this));
        dialog.show();
    }

    public GiftInfoClickListener(GiftBoxPinActivity activity) {
        this.activity = activity;
    }
}
