/*
 * Handles the result of a transaction started from the PIN verify screen: it saves the
 * biometric-auth preference and then closes that screen with a success result.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;
import com.brilalin.sws.pref.PreferenceDelegator;

public class BioAuthCallback implements TxResultCallback {
    public final PinTranVerifyListener host;

    public BioAuthCallback(PinTranVerifyListener pinTranVerifyListener) {
        this.host = pinTranVerifyListener;
    }

    @Override
    public void onTxResult(Context context, String apiId, Object obj) {
        PreferenceDelegator.getInstance(context).put("KEY_PREF_APP_CONF_BIO_AUTH_YN", TextDecoder.decode(""));
        // The activity's own launching intent is passed back as the result data.
        this.host.activity.finishWithResult(true, this.host.activity.getIntent());
    }

    @Override
    public void onTxEvent(Context context, String apiId, String key, Object obj) {
    }
}
