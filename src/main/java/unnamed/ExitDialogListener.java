/*
 * Dialog button handler. When the stored expected value matches the decoded text, the host
 * activity starts the main activity with a refresh action; for any other value it goes back.
 */
package unnamed;

import android.content.DialogInterface;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final BarcodeTextObserver host;
    public final String expectedValue;

    public ExitDialogListener(BarcodeTextObserver host, String expectedValue) {
        this.host = host;
        this.expectedValue = expectedValue;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // equals is called on expectedValue, so the value must be non-null, and only an exact,
        // case-sensitive match takes the refresh path.
        if (this.expectedValue.equals(DialogTextDecoder.decode((Object) ""))) {
            host.activity.startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
        } else {
            host.activity.onBackPressed();
        }
    }
}
