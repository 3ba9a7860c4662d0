package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.register.RegisterActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;

public class LoginResultCallback implements TxResultCallback {
    public final ResponseHandler host;
    public LoginResultCallback(ResponseHandler handler) {
        this.host = handler;
    }

    @Override
    public void onTxResult(Context ctx, String resultKey, Object result) {
        DevLog.iLog(DeviceInfo.getTag(), TxRecord.decodeString((Object)"") + resultKey);
        DevLog.iLog(DeviceInfo.getTag(), SelectableItem.decodeString((Object)"") + result);
        if ("".equals(resultKey)) {
            try {
                // A failure to parse the response is shown as an error dialog rather than passed
                // back to the caller.
                DeviceInfo.notifyLoginStatus(host.owner, DeviceInfo.LGN_STATUS_CODE.I, new TxResponseMessage(result));
            } catch (Exception e) {
                ErrorDialogs.showError(ctx, e, null);
            }
        }
    }

    @Override
    public void onTxEvent(Context ctx, String resultKey, String reason, Object result) {
        DevLog.eLog(DeviceInfo.getTag(), TxRecord.decodeString((Object)"") + resultKey);
        DevLog.eLog(DeviceInfo.getTag(), SelectableItem.decodeString((Object)"") + result);
        if ("".equals(resultKey)) {
            // Status L is reported before any navigation, whatever the reason.
            DeviceInfo.notifyLoginStatus(host.owner, DeviceInfo.LGN_STATUS_CODE.L, null);
            if (TxRecord.decodeString((Object)"").equals(reason) || SelectableItem.decodeString((Object)"").equals(reason)) {
                Intent intent = new Intent(DeviceInfo.getContext(), RegisterActivity.class);
                if (DeviceInfo.getContext() instanceof BaseActivity) {
                    ((BaseActivity)DeviceInfo.getContext()).startActivity(intent);
                } else {
                    DeviceInfo.getContext().startActivity(intent);
                }
                // Removes one stored preference entry after registration has been started.
                PreferenceDelegator.getInstance(DeviceInfo.getContext()).remove("");
            } else if (TxRecord.decodeString((Object)"").equals(reason)) {
                try {
                    // Any failure while reading the session URL or starting the web screen is only
                    // printed, so the user stays on the current screen.
                    String url = UpdateManager.getInstance().getSession().getPinInfo().getSiteUrl();
                    Intent intent = new Intent(DeviceInfo.getContext(), WebActivity.class);
                    intent.putExtra("", url);
                    DeviceInfo.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String code = PreferenceDelegator.getInstance(DeviceInfo.getContext()).get("");
                // The app exits unless the stored preference value, upper-cased, matches the
                // decoded code. This branch casts the global context to BaseActivity.
                if (!SelectableItem.decodeString((Object)"").equals(code.toUpperCase())) {
                    ((BaseActivity)DeviceInfo.getContext()).exitApp();
                }
            }
        }
    }
}
