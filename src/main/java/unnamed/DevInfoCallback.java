/*
 * Only a result with an empty tx code opens the payment web screen; any other code is logged and
 * dropped. An error while reading the response or starting the screen shows an error dialog, and
 * each event shows its message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selrora.bizzeropay.web.ui.ZeroPayWebActivity;
import com.brilalin.sws.log.DevLog;

/**
 * 온라인 결제(PG) 조회 응답: 응답의 다음 주소로 결제 웹 화면을 연다.
 */
public class DevInfoCallback implements TxResultCallback {
    public final MainFragment fragment;

    public DevInfoCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTxResult(Context context, String txCode, Object result) {
        DevLog.iLog(MainFragment.getLogTag(fragment), txCode + " " + result);
        // A non-empty tx code ends handling here, after the log line above.
        if (!"".equals(txCode)) {
            return;
        }
        try {
            JsonResponse response = new JsonResponse(result);
            Intent intent = new Intent(context, ZeroPayWebActivity.class);
            // The next address from the response becomes the page URL of the new screen.
            intent.putExtra("EXTRA_WEB_VIEW_URL", response.getNextUrl());
            fragment.startActivity(intent);
        } catch (Exception e) {
            ErrorDialogs.showError(context, e, null);
        }
    }

    @Override
    public void onTxEvent(Context context, String txCode, String message, Object error) {
        // Only the message is shown. The txCode and error arguments are not used.
        ErrorDialogs.showMessageDialog(context, message, null);
    }
}
