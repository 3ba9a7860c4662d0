/*
 * Handler that, on each message, builds and sends a verification-code request from the activity's
 * login result and the entered code, using msg.obj as the push token. Nothing is sent unless a
 * login result exists and the code field is not empty. Any exception while building or sending is
 * logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selrora.bizzeropay.ui.register.popup.verify.PopupVerifyCodeActivity;
import com.brilalin.sws.log.DevLog;

public class VerifyCodeHandler extends Handler {

    public final PopupVerifyCodeActivity activity;

    public VerifyCodeHandler(PopupVerifyCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        DevLog.iLog(getClass().getSimpleName(), ResultCodes.decode("") + (msg == null));

        // A null message gives an empty token. This line sits outside the try, so a non-String obj
        // throws ClassCastException that the handler does not catch.
        String token = (msg != null) ? (String) msg.obj : "";
        try {
            if (null != PopupVerifyCodeActivity.getLoginResultItem(activity) && !TextUtils.isEmpty(PopupVerifyCodeActivity.getVerifyCodeInput(activity).getText())) {
                VerifyCodeTxMessage txMsg = new VerifyCodeTxMessage();
                txMsg.setToken(PopupVerifyCodeActivity.getLoginResultItem(activity).getAuthCode());
                txMsg.setDevice(PopupVerifyCodeActivity.getLoginResultItem(activity).getDeviceKey());
                // The entered code is trimmed before it is sent, while the emptiness check above
                // tests the untrimmed text.
                txMsg.setAprvNo(PopupVerifyCodeActivity.getVerifyCodeInput(activity).getText().toString().trim());
                txMsg.setMemberName(PopupVerifyCodeActivity.getLoginResultItem(activity).getMemberName());
                txMsg.setPhone(PopupVerifyCodeActivity.getLoginResultItem(activity).getPhoneNumber());
                txMsg.setBirthDate(PopupVerifyCodeActivity.getLoginResultItem(activity).getBirthDate());
                txMsg.setRegistrationNo(PopupVerifyCodeActivity.getLoginResultItem(activity).getRegistrationNo());
                txMsg.setTeleCorp(PopupVerifyCodeActivity.getLoginResultItem(activity).getTelecomCorp());
                txMsg.setPushId(token);
                txMsg.setValue(PopupVerifyCodeActivity.getUserKey(activity));

                PopupVerifyCodeActivity.getTransactionManager(activity).request("", txMsg, true);
            }

        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }
}
