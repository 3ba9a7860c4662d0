package unnamed;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.selrora.bizzeropay.ui.BaseActivity;

public class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final NoticePopupHandler host;
    public final boolean useBaseActivity;
    public final String tag;

    public CancelDialogListener(NoticePopupHandler host, boolean useBaseActivity, String tag) {
        this.host = host;
        this.useBaseActivity = useBaseActivity;
        this.tag = tag;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (useBaseActivity) {
            if (NoticePopupHandler.getContext(host) instanceof BaseActivity) {
                ((BaseActivity) NoticePopupHandler.getContext(host)).exitApp();
            } else {
                NoticePopupHandler.dispatchNotice(host, this.tag, NoticePopupHandler.nextAttempt(host));
            }
        } else {
            NoticePopupHandler.dispatchNotice(host, this.tag, NoticePopupHandler.nextAttempt(host));
        }
    }
}
