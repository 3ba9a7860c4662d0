package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.BaseActivity;

public class RetryDialogListener implements DialogInterface.OnClickListener {

    public final boolean useActivity;
    public final NoticePopupHandler owner;
    public final String key;

    public RetryDialogListener(NoticePopupHandler owner, boolean useActivity, String key) {
        this.owner = owner;
        this.useActivity = useActivity;
        this.key = key;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (useActivity) {
            if (NoticePopupHandler.getContext(owner) instanceof BaseActivity) {
                ((BaseActivity) NoticePopupHandler.getContext(owner)).exitApp();
            } else {
                NoticePopupHandler.dispatchNotice(owner, key, NoticePopupHandler.nextAttempt(owner));
            }
        } else {
            NoticePopupHandler.dispatchNotice(owner, key, NoticePopupHandler.nextAttempt(owner));
        }
    }
}
