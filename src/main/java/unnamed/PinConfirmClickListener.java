/*
 * On a debounced click, sends the PIN from the gift box PIN screen as a transaction message. The
 * message also carries the saved login user id and fixed accept-flag and amount values.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;
import com.selrora.bizzeropay.ui.register.RegisterActViews;
import com.brilalin.sws.pref.PreferenceDelegator;

public class PinConfirmClickListener extends DebouncedClickListener {

    public final GiftBoxPinActivity activity;

    public PinConfirmClickListener(GiftBoxPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Anything other than exactly 8 characters ends the click silently, with no request and no
        // message.
        if(GiftBoxPinActivity.getOtpView(activity).getText().length() != 8){
            return;
        }
        try {
            String userId = PreferenceDelegator.getInstance(activity).get("KEY_PREF_LGN_USER_ID");
            TxSendMessage msg = new TxSendMessage();

            msg.setMemberCode(userId);
            msg.setPinNo(GiftBoxPinActivity.getOtpView(activity).getText().toString());
            msg.setGiftAcceptFlag(RegisterActViews.decodeString(""));
            msg.setAmount(GiftCardData.decryptString(""));

            // Each confirm replaces activity.presenter with a new NetworkRequester, passing the
            // activity as both constructor arguments.
            activity.presenter = new NetworkRequester(activity, activity);
            activity.presenter.request("", msg, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
