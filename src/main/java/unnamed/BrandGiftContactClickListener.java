/*
 * On a debounced click, opens BrandGiftContactActivity from the purchase screen with a fixed
 * action string. It passes the brand id, the cart's icon and name, and the selected kinds as a
 * parcelable list, all read from the activity at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftContactActivity;
import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;

public class BrandGiftContactClickListener extends DebouncedClickListener {
    public final BrandGiftPurchaseActivity activity;

    public BrandGiftContactClickListener(BrandGiftPurchaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        Intent intent = new Intent(activity, BrandGiftContactActivity.class);
        intent.setAction("com.selrora.bizzeropay.action_brand_gift_purchase");
        intent.putExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_ID", BrandGiftPurchaseActivity.getBrandId(activity));
        // getCart must return a non-null cart here, or reading the icon or the name throws
        // NullPointerException.
        intent.putExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_ICON", BrandGiftPurchaseActivity.getCart(activity).getIcon3());
        intent.putExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_NM", BrandGiftPurchaseActivity.getCart(activity).getName());
        intent.putParcelableArrayListExtra("EXTRA_BRAND_SEND_PAYMENT_DATA", BrandGiftPurchaseActivity.getSelectedKinds(activity));
        activity.startActivity(intent);
    }
}
