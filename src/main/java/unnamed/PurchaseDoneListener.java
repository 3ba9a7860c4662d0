/*
 * On a click, returns RESULT_OK to the caller of BrandGiftHaveActivity with
 * EXTRA_MAKE_PURCHASE_KWON_JONG set to true, then closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftHaveActivity;

public class PurchaseDoneListener extends DebouncedClickListener {

    public final BrandGiftHaveActivity activity;

    public PurchaseDoneListener(BrandGiftHaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_MAKE_PURCHASE_KWON_JONG", true);
        // setResult must come before finish, or the result would not reach the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
