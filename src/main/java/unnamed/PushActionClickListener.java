package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.selrora.bizzeropay.push.PushReceiver;
import com.selrora.bizzeropay.push.data.PushInfo;
import com.selrora.bizzeropay.ui.BaseActivity;

public class PushActionClickListener implements DialogInterface.OnClickListener {


    public final PushReceiver receiver;

    public final Context context;
    public final PushInfo info;
    public PushActionClickListener(PushReceiver pushReceiver, Context context, PushInfo info) {

        receiver = pushReceiver;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The instanceof check guards the cast below, since only a BaseActivity offers
        // startMainActivity.
        if (context instanceof BaseActivity) {
            Bundle bundle = new Bundle();
            // putParcelable requires PushInfo to be Parcelable; it is stored under
            // EXTRA_PUSH_INFO.
            bundle.putParcelable("EXTRA_PUSH_INFO", info);
            ((BaseActivity) context).startMainActivity("com.selrora.bizzeropay.action_receive_push", bundle);
        }
    }
}
