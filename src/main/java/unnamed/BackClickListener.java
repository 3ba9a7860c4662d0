/*
 * Click listener that calls the contact activity's onBackPressed, so the tapped view acts like the
 * system back button.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftContactActivity;

public class BackClickListener implements View.OnClickListener {
    public final BrandGiftContactActivity activity;

    public BackClickListener(BrandGiftContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
