/*
 * Dialog click handler for a NoticePopupHandler notice. If closeApp is set and the handler's
 * context is a BaseActivity, it exits the app. In every other case it dispatches the same notice
 * type again with the handler's next attempt value.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class RetryDialogListener implements DialogInterface.OnClickListener {

    public final boolean closeApp;
    public final NoticePopupHandler owner;
    public final String noticeType;

    public RetryDialogListener(NoticePopupHandler owner, boolean closeApp, String noticeType) {
        this.owner = owner;
        this.closeApp = closeApp;
        this.noticeType = noticeType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (closeApp) {
            if (NoticePopupHandler.getContext(owner) instanceof BaseActivity) {
                ((BaseActivity) NoticePopupHandler.getContext(owner)).exitApp();
            } else {
                // A close request without a BaseActivity context falls back to the same retry as
                // the branch where closeApp is false.
                NoticePopupHandler.dispatchNotice(owner, noticeType, NoticePopupHandler.nextAttempt(owner));
            }
        } else {
            NoticePopupHandler.dispatchNotice(owner, noticeType, NoticePopupHandler.nextAttempt(owner));
        }
    }
}
