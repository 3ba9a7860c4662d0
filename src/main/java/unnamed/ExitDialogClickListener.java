/*
 * Dialog button handler for the brand gift detail screen. Depending on the value it was built
 * with, it either restarts the main screen with a refresh action or goes back.
 */
package unnamed;

import android.content.DialogInterface;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final BrandGiftDetailObserver3 owner;
    public final String expectedValue;

    public ExitDialogClickListener(BrandGiftDetailObserver3 owner, String expectedValue) {
        this.owner = owner;
        this.expectedValue = expectedValue;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The button pressed is not checked; only the stored value decides the outcome.
        if (this.expectedValue.equals(SecureStore.unscrambleText((Object) ""))) {
            this.owner.activity.startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
        } else {
            this.owner.activity.onBackPressed();
        }
    }
}
