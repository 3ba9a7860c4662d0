package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

public class BackOrRefreshClickListener implements DialogInterface.OnClickListener {
    public final DetailStatusObserver activity;
    public final String action;
    public BackOrRefreshClickListener(DetailStatusObserver activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.action.equals(RefundOrder.decode((Object)""))) {
            this.activity.activity.startMainActivity("com.selrora.bizzeropay.action_refresh_main", (Bundle)null);
        } else {
            this.activity.activity.onBackPressed();
        }
    }
}
