/*
 * Routes debounced clicks on the barcode detail screen. Both exit controls go back. The
 * empty-barcode view or the buy button, and the present button, each finish the activity with
 * RESULT_OK and one boolean extra set to true, so the calling screen can tell which button ended
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;

public class BrandGiftBarcodeClickListener extends DebouncedClickListener {
    public final BrandGiftDetailBarcodeActivity activity;

    public BrandGiftBarcodeClickListener(BrandGiftDetailBarcodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        // 종료 버튼
        switch (view.getId()) {
            case R.id.fl_exit:
            case R.id.btn_exit:
                activity.onBackPressed();
                break;
            case R.id.view_empty_barcode:
            case R.id.btn_buy:
                Intent intent1 = new Intent();
                intent1.putExtra("EXTRA_MAKE_PURCHASE_KWON_JONG", true);
                // setResult has to run before finish, or the caller does not receive the result.
                activity.setResult(Activity.RESULT_OK, intent1);
                activity.finish();
                break;
            case R.id.btn_present:
                Intent intent2 = new Intent();
                intent2.putExtra("EXTRA_MAKE_SEND_A_GIFT", true);
                activity.setResult(Activity.RESULT_OK, intent2);
                activity.finish();
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }




}
