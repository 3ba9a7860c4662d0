/*
 * LiveData observer that stores each new GiftBrand list in BrandGiftActivity and then rebuilds the
 * activity's recycler from it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftActivity;

import java.util.ArrayList;
import java.util.List;

public class GiftListObserver implements Observer<List<GiftBrand>> {
    public final BrandGiftActivity activity;

    public GiftListObserver(BrandGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<GiftBrand> giftBrands) {
        // The cast assumes the LiveData emits an ArrayList. Any other List implementation throws
        // ClassCastException here.
        BrandGiftActivity.setItems(activity, (ArrayList<GiftBrand>) giftBrands);
        BrandGiftActivity.callSetupRecycler(activity);
    }
}
