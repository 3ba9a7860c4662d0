package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final NoticePopupHandler owner;
    public final boolean fromActivity;
    public final String message;

    @Override
    public void onCancel(DialogInterface dialog) {
        if(this.fromActivity) {
            if(NoticePopupHandler.getContext(this.owner) instanceof BaseActivity) {
                ((BaseActivity)NoticePopupHandler.getContext(this.owner)).exitApp();
            }
            else {
                NoticePopupHandler.dispatchNotice(this.owner, this.message, NoticePopupHandler.nextAttempt(this.owner));
            }
        }
        else {
            NoticePopupHandler.dispatchNotice(this.owner, this.message, NoticePopupHandler.nextAttempt(this.owner));
        }
    }

    public DialogCancelListener(NoticePopupHandler owner, boolean fromActivity, String message) {
        this.owner = owner;
        this.fromActivity = fromActivity;
        this.message = message;
    }
}
