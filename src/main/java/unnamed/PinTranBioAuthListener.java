/*
 * Transaction callback for the PIN transaction settings screen. When a result arrives for
 * transaction code CFG_000004, it stores a decoded value under the biometric-auth preference key
 * and tells the activity it is complete. Events and other codes are ignored.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.ui.pin.tran.PinTranSettingActivity;
import com.brilalin.sws.pref.PreferenceDelegator;

public class PinTranBioAuthListener implements TxResultCallback {
    public final PinTranSettingActivity activity;

    @Override
    public void onTxEvent(Context context, String txCode, String errorCode, Object data) {

    }

    @Override
    public void onTxResult(Context context, String txCode, Object data) {

        if ("CFG_000004".equals(txCode)) {
            // The value is stored before onComplete is called, so it is already in place when the
            // activity is notified.
            PreferenceDelegator.getInstance(context).put("KEY_PREF_APP_CONF_BIO_AUTH_YN", TxResponseParser.decodeString(""));
            activity.onComplete();
        }

    }

    public PinTranBioAuthListener(PinTranSettingActivity pinTranSettingActivity) {
        this.activity = pinTranSettingActivity;
    }
}
