/*
 * Dialog click listener that finishes the given PayResChkActPopup activity, whichever dialog
 * button was clicked.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.popup.PayResChkActPopup;

public class ClosePopupListener implements DialogInterface.OnClickListener {
    public final PayResChkActPopup popup;

    public ClosePopupListener(PayResChkActPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        popup.finish();
    }
}
