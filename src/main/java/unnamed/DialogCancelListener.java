/*
 * Handles cancellation of a notice dialog owned by NoticePopupHandler. If closeApp is set and the
 * handler's context is a BaseActivity, the app is exited. In every other case the same notice type
 * is dispatched again with the handler's next attempt value.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final NoticePopupHandler owner;
    public final boolean closeApp;
    public final String noticeType;

    @Override
    public void onCancel(DialogInterface dialog) {
        if(this.closeApp) {
            if(NoticePopupHandler.getContext(this.owner) instanceof BaseActivity) {
                ((BaseActivity)NoticePopupHandler.getContext(this.owner)).exitApp();
            }
            else {
                // A close request whose context is not a BaseActivity cannot exit, so it falls
                // back to re-dispatching just like the non-closing case.
                NoticePopupHandler.dispatchNotice(this.owner, this.noticeType, NoticePopupHandler.nextAttempt(this.owner));
            }
        }
        else {
            NoticePopupHandler.dispatchNotice(this.owner, this.noticeType, NoticePopupHandler.nextAttempt(this.owner));
        }
    }

    public DialogCancelListener(NoticePopupHandler owner, boolean closeApp, String noticeType) {
        this.owner = owner;
        this.closeApp = closeApp;
        this.noticeType = noticeType;
    }
}
