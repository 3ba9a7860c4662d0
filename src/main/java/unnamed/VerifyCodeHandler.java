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

        String token = (msg != null) ? (String) msg.obj : "";
        try {
            if (null != PopupVerifyCodeActivity.getVerifyInfo(activity) && !TextUtils.isEmpty(PopupVerifyCodeActivity.getCodeInput(activity).getText())) {
                VerifyCodeTxMessage txMsg = new VerifyCodeTxMessage();
                txMsg.setToken(PopupVerifyCodeActivity.getVerifyInfo(activity).getToken());
                txMsg.setDevice(PopupVerifyCodeActivity.getVerifyInfo(activity).getDevice());
                txMsg.setAprvNo(PopupVerifyCodeActivity.getCodeInput(activity).getText().toString().trim());
                txMsg.setMemberName(PopupVerifyCodeActivity.getVerifyInfo(activity).getMemberName());
                txMsg.setPhone(PopupVerifyCodeActivity.getVerifyInfo(activity).getPhone());
                txMsg.setBody(PopupVerifyCodeActivity.getVerifyInfo(activity).getBody());
                txMsg.setDetail(PopupVerifyCodeActivity.getVerifyInfo(activity).getDetail());
                txMsg.setTeleCorp(PopupVerifyCodeActivity.getVerifyInfo(activity).getTeleCorp());
                txMsg.setPushId(token);
                txMsg.setValue(PopupVerifyCodeActivity.getValue(activity));

                PopupVerifyCodeActivity.getTxRequester(activity).request("", txMsg, true);
            }

        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }
}
