/*
 * Opens the detail screen for a tapped brand gift, passing the item's id and main color as extras
 * and starting it for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftActivity;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;

public class BrandGiftItemClickListener implements ItemClickListener5 {
    public final BrandGiftActivity activity;

    @Override
    public void onItemClick(int position, View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), BrandGiftDetailActivity.class);
        // Both extras read the same entry of the activity's item list, so position must be a valid
        // index into it, or get throws IndexOutOfBoundsException.
        intent.putExtra("BRAND_DETAIL_BGC_ID", BrandGiftActivity.getItems(this.activity).get(position).getId());
        intent.putExtra("BRAND_DETAIL_BGC_COLOR", BrandGiftActivity.getItems(this.activity).get(position).getMainColor());
        // The detail screen's result comes back to this activity's onActivityResult tagged with
        // request code 8471.
        this.activity.startActivityForResult(intent, 8471);
    }

    public BrandGiftItemClickListener(BrandGiftActivity activity) {
        this.activity = activity;
    }
}
