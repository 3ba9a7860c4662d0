/*
 * Click listener that makes any view act like the back key on the given
 * BrandGiftDetailStatusActivity by calling its onBackPressed.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

public class BackClickListener5 implements View.OnClickListener {
    @Override
    public void onClick(View it) {
        this.activity.onBackPressed();
    }

    public BackClickListener5(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }

    public final BrandGiftDetailStatusActivity activity;
}
