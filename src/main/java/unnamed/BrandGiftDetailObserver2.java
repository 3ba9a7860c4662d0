/*
 * LiveData observer that fills the brand gift detail header from each GiftCardData update. It
 * loads the brand icon with Glide, sets the title, applies the card's main color through the
 * activity, and shows the remaining amount formatted with a DecimalFormat.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;
import com.selrora.bizzeropay.ui.gift.model.RecvData;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

public class BrandGiftDetailObserver2 implements Observer<GiftCardData> {

    public final BrandGiftDetailActivity activity;

    public BrandGiftDetailObserver2(BrandGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GiftCardData giftCardData) {
        Glide.with(activity)
                .load(giftCardData.getIcon2())
                .into(BrandGiftDetailActivity.getBinding(activity).includeFirst.ivBrandIcon);

        BrandGiftDetailActivity.getBinding(activity).includeFirst.tvTitle.setText(giftCardData.getName());

        BrandGiftDetailActivity.applyMainColor(activity, giftCardData.getMainColor());

        // This starting value is what gets shown when the card's remaining amount is empty.
        String remainAmount = StringDecoder2.decode("");

        if (!giftCardData.getRemainAmount().isEmpty() ) {
            // parseInt throws NumberFormatException for text that is not a plain integer, such as
            // text with separators, decimals or a value above Integer.MAX_VALUE.
            int remainAmountInt = Integer.parseInt(giftCardData.getRemainAmount());
            DecimalFormat df = new DecimalFormat(RecvData.decodeString((Object) ""));
            remainAmount = df.format(remainAmountInt);
        }
        BrandGiftDetailActivity.getBinding(activity).includeFirst.tvPrice.setText(remainAmount);
    }
}
