/*
 * Click listener that forwards every click to the held gift box activity's onBackPressed, so any
 * view can act as a back button.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

public class BackPressClickListener implements View.OnClickListener {
    public final GiftBoxSendActivity activity;

    public BackPressClickListener(GiftBoxSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
