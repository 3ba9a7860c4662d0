package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

public class PinClearClickListener extends DebouncedClickListener {


    public final GiftBoxPinActivity activity;
    public final LinearLayout layout;

    public PinClearClickListener(GiftBoxPinActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View v) {
        layout.setVisibility(View.GONE);
        // The OTP view is reached through the activity's static getter and cleared after the
        // layout is hidden.
        GiftBoxPinActivity.getOtpView(activity).setText("");
    }
}
