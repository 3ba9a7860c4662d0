/*
 * Links a LiveData<Boolean> to the activity's loading view: true shows it and false hides it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftActivity;

public class BrandGiftObserver3 implements Observer<Boolean> {
        public final BrandGiftActivity activity;

        @Override
        public void onChanged(Boolean state) {
            // The Boolean is unboxed here, so a null emission would throw a NullPointerException
            // rather than pick either branch.
            if (state) BrandGiftActivity.getLoadingView(activity).show();
            else BrandGiftActivity.getLoadingView(activity).hide();
        }

        public BrandGiftObserver3(BrandGiftActivity activity) {
            this.activity = activity;
        }
}
