/*
 * Observes gift brand data and refreshes the barcode detail screen. It sets the card image, the
 * brand name and the formatted remaining total, binds the item records as brands, and then runs
 * the activity's pre-draw setup on the header card followed by its transition setup.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;
import com.brilalin.jex.WebActionBridge;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DetailBarcodeObserver implements Observer<GiftBrandItem> {

    public final BrandGiftDetailBarcodeActivity activity;

    @Override
    public void onChanged(GiftBrandItem giftBrandItem) {
        BrandGiftDetailBarcodeActivity.setCardImage(activity, giftBrandItem.getCardImage());

        TextView brandName = activity.findViewById(R.id.tv_brand_name_action);
        brandName.setText(giftBrandItem.getBgcName());

        TextView totalPrice = activity.findViewById(R.id.tv_brand_total_price_cnt);

        // Default price text that stays in place when the remaining amount is empty.
        String price = AppDataStore.decode("");
        if (!giftBrandItem.getTotalRemainAmount().isEmpty()) {
            // parseInt throws NumberFormatException for a non-numeric amount or one beyond the int
            // range.
            int amount = Integer.parseInt(giftBrandItem.getTotalRemainAmount());
            DecimalFormat formatter = new DecimalFormat(WebActionBridge.xorString(""));
            price = formatter.format(amount);
        }

        totalPrice.setText(price);
        activity.bindBrands((ArrayList) giftBrandItem.getRecords());
        BrandGiftDetailBarcodeActivity.callSetupPreDraw(activity, BrandGiftDetailBarcodeActivity.getHeaderCard(activity));
        BrandGiftDetailBarcodeActivity.callSetupTransition(activity);
    }

    public DetailBarcodeObserver(BrandGiftDetailBarcodeActivity activity) {
        this.activity = activity;
    }
}
