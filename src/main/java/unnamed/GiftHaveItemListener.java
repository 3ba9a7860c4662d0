/*
 * Opens BrandGiftContactActivity for a tapped held gift under a brand-gift-have action. The gift's
 * id, icon, name, number and standard amount go along as extras.
 */
package unnamed;

import android.content.Intent;

import com.selrora.bizzeropay.ui.brand.BrandGiftContactActivity;
import com.selrora.bizzeropay.ui.brand.BrandGiftHaveActivity;

// 보유 상품권 클릭 이벤트 처리
public class GiftHaveItemListener implements IntCallback2 {
    public final BrandGiftHaveActivity activity;

    @Override
    public void onValue(int position) {
        Intent intent = new Intent(activity, BrandGiftContactActivity.class);
        intent.setAction("com.selrora.bizzeropay.action_brand_gift_have");
        // Each extra re-reads the same list entry at position; an out-of-range position throws
        // before the activity starts.
        intent.putExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_ID", BrandGiftHaveActivity.getItems(activity).get(position).getBgcId());
        intent.putExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_ICON", BrandGiftHaveActivity.getItems(activity).get(position).getIcon3());
        intent.putExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_NM", BrandGiftHaveActivity.getItems(activity).get(position).getName());
        intent.putExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_NO", BrandGiftHaveActivity.getItems(activity).get(position).getBgcNo());
        intent.putExtra("EXTRA_BRAND_SEND_PAYMENT_BGC_PRICE", BrandGiftHaveActivity.getItems(activity).get(position).getStandardAmount());
        // Plain startActivity, so no result comes back to this activity.
        activity.startActivity(intent);
    }

    public GiftHaveItemListener(BrandGiftHaveActivity activity) {
        this.activity = activity;
    }
}
