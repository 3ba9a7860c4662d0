/*
 * Web bridge listener for a notice web view dialog. When the bridge delivers the one action
 * matched in handleRequest, it dismisses the dialog. It then either exits the hosting BaseActivity
 * or asks the NoticePopupHandler to show the next notice. The other bridge callbacks do nothing.
 */
package unnamed;

import android.app.AlertDialog;

import com.selrora.bizzeropay.ui.BaseActivity;

import org.json.JSONException;

public class NoticeBridgeCallback implements WebBridgeCallback {

    public final NoticePopupHandler owner;
    public final AlertDialog dialog;
    public final boolean closeApp;
    public final String noticeType;

    public NoticeBridgeCallback(NoticePopupHandler owner, AlertDialog dialog, boolean closeApp, String noticeType) {
        this.owner = owner;
        this.dialog = dialog;
        this.closeApp = closeApp;
        this.noticeType = noticeType;
    }

    @Override
    public void handleRequest(ActionRequest request) throws JSONException {

        final String action = request.getAction();

        // Only this one action is handled; any other action leaves the dialog open.
        if (PagedHistoryResponse.decode("").equals(action)) {

            dialog.dismiss();

            if (closeApp) {

                // Exiting works only through a BaseActivity; any other context falls back to
                // advancing to the next notice, as when closeApp is false.
                if (NoticePopupHandler.getContext(owner) instanceof BaseActivity)
                    ((BaseActivity) NoticePopupHandler.getContext(owner)).exitApp();
                else
                    NoticePopupHandler.dispatchNotice(owner, noticeType, NoticePopupHandler.nextAttempt(owner));

            } else {
                // nextAttempt increments the handler's shared index before it is passed on, so the
                // notice just shown is not shown again.
                NoticePopupHandler.dispatchNotice(owner, noticeType, NoticePopupHandler.nextAttempt(owner));
            }
        }
    }

    @Override
    public void notify(String first, String second, String third) {
        // 이 callback에서는 ActionRequest만 처리함
    }

    @Override
    public void setFlag(String number, boolean flag) {
        // 이 callback에서는 ActionRequest만 처리함
    }
}
