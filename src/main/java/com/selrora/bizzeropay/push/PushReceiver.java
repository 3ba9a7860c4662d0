/*
 * Listens for the push broadcast and shows the push body in an alert dialog, keeping at most one
 * dialog open per receiver instance. onReceive filters on the action and the extra, and showDialog
 * replaces any dialog already open. dismissDialog and isDialogShowing expose that dialog state to
 * callers.
 */
package com.selrora.bizzeropay.push;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.push.data.PushInfo;

import unnamed.PushActionClickListener;
import unnamed.PushCancelListener;
import unnamed.AlertDialogFactory;

public class PushReceiver extends BroadcastReceiver {
    private AlertDialog dialog;

    public void dismissDialog() {
        if (isDialogShowing()) {
            this.dialog.dismiss();
            // Cleared so that isDialogShowing reports false and a dismissed dialog is not touched
            // again.
            this.dialog = null;
        }
    }

    public void onReceive(Context context, Intent intent) {
        if ("com.selrora.bizzeropay.action_receive_push".equals(intent.getAction())) {
            Bundle extra = intent.getExtras();
            // Broadcasts without extras are dropped, as are extras lacking the PushInfo key.
            if (null == extra) return;

            if (extra.containsKey("EXTRA_PUSH_INFO")) {
                PushInfo info = extra.getParcelable("EXTRA_PUSH_INFO");
                showDialog(context, info);
            }
        }
    }

    private void showDialog(final Context context, final PushInfo info) {
        if (isDialogShowing()) {
            // The old dialog is dismissed and the field is overwritten right after, so only the
            // newest push stays on screen.
            this.dialog.dismiss();
        }
        this.dialog = AlertDialogFactory.showDialog(context, context.getString(R.string.title_popup_dlg), info.getBody(), new PushCancelListener(this),
                new PushActionClickListener(this, context, info), context.getString(R.string.btn_confirm));
    }

    public boolean isDialogShowing() {
        return null != this.dialog && this.dialog.isShowing();
    }
}
