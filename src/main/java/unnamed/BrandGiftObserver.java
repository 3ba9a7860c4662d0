/*
 * Observes brand data and fills the purchase screen. It stores the data as the activity's cart,
 * sets the title and the remaining-limit text, and records the limit as the selected count. It
 * then gives the kind adapter the brand icon and name, appends each kind with rank 1 to the
 * activity's kind list, and refreshes the adapter.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;
import com.selrora.bizzeropay.ui.brand.model.Kind;
import com.brilalin.jex.action.JexBaseWebAction;

import java.text.DecimalFormat;
import java.util.List;

public class BrandGiftObserver implements Observer<BrandData> {

    public final BrandGiftPurchaseActivity activity;

    public BrandGiftObserver(BrandGiftPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BrandData brandData) {
        BrandGiftPurchaseActivity.setCart(activity, brandData);

        TextView tvTitle = activity.findViewById(R.id.tv_title);
        tvTitle.setText(brandData.getName() + ScreenBrightnessController.decodeString(""));

        String limitLabel = JexBaseWebAction.xorDecode("");
        // An empty limit keeps the default label and gives a count of 0. A non-empty value that is
        // not a plain integer makes Integer.parseInt throw NumberFormatException, and onChanged
        // does not catch it.
        if (!brandData.getOwnRemainLimit().isEmpty()) {
            DecimalFormat decimalFormat = new DecimalFormat(ScreenBrightnessController.decodeString(""));
            limitLabel = decimalFormat.format(Integer.parseInt(brandData.getOwnRemainLimit()));
        }

        BrandGiftPurchaseActivity.setSelectedCount(activity, brandData.getOwnRemainLimit().isEmpty() ? 0 : Integer.parseInt(brandData.getOwnRemainLimit()));

        TextView ownLmtTxt = activity.findViewById(R.id.tv_own_lmt_amt);
        ownLmtTxt.setText(JexBaseWebAction.xorDecode("") + limitLabel + ScreenBrightnessController.decodeString(""));

        BrandGiftPurchaseActivity.getKindAdapter(activity).setImageUrl(brandData.getIcon4());
        BrandGiftPurchaseActivity.getKindAdapter(activity).setBrandName(brandData.getName());

        // The list is not cleared first, so each new emission adds to the kinds that earlier
        // emissions appended.
        for (Kind kind : (List<Kind>) brandData.getKinds()) {
            kind.setRank(1);
            BrandGiftPurchaseActivity.getKinds(activity).add(kind);
        }

        BrandGiftPurchaseActivity.getKindAdapter(activity).notifyDataSetChanged();
    }
}
