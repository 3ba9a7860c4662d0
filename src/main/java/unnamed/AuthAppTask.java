/*
 * Authenticates the app through AppIron with AppConfig.AUTH_KEY and reports the outcome to the
 * ProgressLoader's handler as a Message, so the handler side decides what happens next.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.barun.appiron.android.AppIron;

public class AuthAppTask implements Runnable {

    public final ProgressLoader owner;
    public AuthAppTask(ProgressLoader owner){
        this.owner = owner;

    }

    @Override
    public void run() {
        AppIron appIron = AppIron.getInstance(ProgressLoader.getActivity(owner));
        String resultCode = appIron.authApp(AppConfig.AUTH_KEY);
        // Only the result code "0000" counts as success and sends what 1000 with SESSION_ID and
        // TOKKEN_VALUE. Every other code, null included, sends what 1001 with the code under
        // ERROR_RESULT_CODE, so the handler must switch on both codes and read these exact keys.
        if("0000".equals(resultCode)) { // 성공

            String sessionId = appIron.getSessionId();
            String tok = appIron.getToken();

            Bundle bundle = new Bundle();
            bundle.putString("SESSION_ID", sessionId);
            bundle.putString("TOKKEN_VALUE", tok);

            Message msg = ProgressLoader.getHandler(owner).obtainMessage(1000);
            msg.setData(bundle);
            ProgressLoader.getHandler(owner).sendMessage(msg);
        } else { // 오류코드
            Bundle bundle = new Bundle();
            bundle.putString("ERROR_RESULT_CODE", resultCode);
            Message msg = ProgressLoader.getHandler(owner).obtainMessage(1001);
            msg.setData(bundle);
            ProgressLoader.getHandler(owner).sendMessage(msg);
        }

    }
}
