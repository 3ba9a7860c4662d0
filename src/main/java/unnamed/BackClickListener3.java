/*
 * Click listener that passes a tap to the gift PIN activity's onBackPressed, so the tapped view
 * acts like the system back key in that activity.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

public class BackClickListener3 implements View.OnClickListener {
    public final GiftBoxPinActivity activity;

    public BackClickListener3(GiftBoxPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
