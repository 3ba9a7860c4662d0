/*
 * Handles cancelling the notice dialog. When closeApp is set and the host's context is a
 * BaseActivity, the app exits. In every other case the notice of the stored type is dispatched
 * again with the host's next attempt value.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.selrora.bizzeropay.ui.BaseActivity;

public class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final NoticePopupHandler host;
    public final boolean closeApp;
    public final String noticeType;

    public CancelDialogListener(NoticePopupHandler host, boolean closeApp, String noticeType) {
        this.host = host;
        this.closeApp = closeApp;
        this.noticeType = noticeType;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Both fallback branches make the same call, so only the combination of closeApp and a
        // BaseActivity context leads to an exit.
        if (closeApp) {
            if (NoticePopupHandler.getContext(host) instanceof BaseActivity) {
                ((BaseActivity) NoticePopupHandler.getContext(host)).exitApp();
            } else {
                NoticePopupHandler.dispatchNotice(host, this.noticeType, NoticePopupHandler.nextAttempt(host));
            }
        } else {
            NoticePopupHandler.dispatchNotice(host, this.noticeType, NoticePopupHandler.nextAttempt(host));
        }
    }
}
