/*
 * Handles the result of the intro initialization transaction. It parses the response into a
 * ReceivedTxMessage and stores the banner list, the bottom banner list and the encryption key in
 * MemoryPreferenceDelegator under fixed keys. It then either finishes the intro activity or shows
 * the server message. Any exception while parsing or storing is shown through ErrorDialogs instead
 * of being thrown. onTxEvent finishes the intro with a false result when the event name matches.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.selrora.bizzeropay.ui.IntroActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

public class InitCallback implements TxResultCallback {
    public final IntroActivity activity;

    public InitCallback(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTxResult(Context context, String code, Object data) {

        try {
            ReceivedTxMessage message = new ReceivedTxMessage(data);

            // 배너정보 수신
            ReceiveResultMessage2 bannerList = message.getBannerImgNewList();
            // These values are stored before the success flag is read, so they are saved even when
            // the server reports failure.
            MemoryPreferenceDelegator.getInstance().put(
                    "KEY_MEM_PREF_MG_BANNER_LIST", bannerList);

            // 하단 배너정보 수신
            ResultTxMessage bottomBannerList = message.getBannerGrpNewList();
            MemoryPreferenceDelegator.getInstance().put(
                    "KEY_MEM_PREF_MG_BOTTOM_BANNER_LIST",
                    bottomBannerList);

            // 암호화 key 수신 및 저장
            String cryptKey = message.getCryptKey();
            MemoryPreferenceDelegator.getInstance().put(
                    "KEY_MEM_PREF_MG_CRYP_KEY", cryptKey);

            boolean result = message.isSuccess();

            String resultMsg = message.getMessage();

            // An empty message finishes the intro at once with true, whatever success flag was
            // read above.
            if (TextUtils.isEmpty(resultMsg)) {
                IntroActivity.accessFinishWithResult(activity, true);
                return;
            }

            // When there is a message, the user has to acknowledge it. The listener receives this
            // callback together with the success flag.
            AlertDialogFactory.showSingleButtonDialog(activity, resultMsg, new IntroRetryClickListener(this, result));
        } catch (Exception e) {
            ErrorDialogs.showError(activity, e, null);
        }
    }

    @Override
    public void onTxEvent(Context context, String what, String where, Object data) {
        if ("".equals(what)) {
            IntroActivity.accessFinishWithResult(activity, false);
        }
    }
}
