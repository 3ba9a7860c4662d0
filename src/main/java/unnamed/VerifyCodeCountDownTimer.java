/*
 * Countdown for the verification-code popup. Each tick writes the remaining minutes and seconds
 * into the popup's timeout view. On finish it shows the end message, clears and disables the code
 * input, greys its underline, hides the keyboard and disables the confirm button.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.register.popup.verify.PopupVerifyCodeActivity;
import com.brilalin.sws.util.ComUtil;

import java.util.concurrent.TimeUnit;

public class VerifyCodeCountDownTimer extends CountDownTimer {

    public final PopupVerifyCodeActivity activity;

    public VerifyCodeCountDownTimer(PopupVerifyCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            // The seconds left after whole minutes are removed: 125000 ms gives min 2 and sec 5.
            long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

            // A value under 10 gets a prefix string in front; larger values are printed as they
            // are.
            String minString = min < 10 ? SelectableItem.decodeString((Object) "") + min : min + "";
            String secString = sec < 10 ? StringCodec.decodeString((Object) "") + sec : sec + "";
            String strTime = minString + SelectableItem.decodeString((Object) "") + secString;
            PopupVerifyCodeActivity.getCountTimeOutView(activity).setText( strTime );
        }catch (Exception e){
            // A failed update skips only this tick; the timer keeps running.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        PopupVerifyCodeActivity.getCountTimeOutView(activity).setText(R.string.verify_timer_end);
        // The input is cleared before it is disabled, so no entered code stays in the locked
        // field.
        if( !TextUtils.isEmpty( PopupVerifyCodeActivity.getVerifyCodeInput(activity).getText() ) )
        {
            PopupVerifyCodeActivity.getVerifyCodeInput(activity).setText("");
        }
        PopupVerifyCodeActivity.getVerifyCodeInput(activity).setEnabled(false);
        PopupVerifyCodeActivity.getLineView(activity).setBackgroundColor(ContextCompat.getColor(activity, R.color.color_c6c6c6));

        ComUtil.softkeyboardHide(activity, PopupVerifyCodeActivity.getVerifyCodeInput(activity));

        PopupVerifyCodeActivity.setConfirmEnabledFor(activity, false);
    }
}
