/*
 * Dialog button listener that uses the tag it was built with to choose between two actions. One
 * tag restarts the main screen with a refresh action, and any other acts as a back press on the
 * activity reached through the BrandPurchaseObserver.
 */
package unnamed;

import android.content.DialogInterface;

public class RefreshDialogClickListener2 implements DialogInterface.OnClickListener {
    public final BrandPurchaseObserver activity;
    public final String expectedTag;

    public RefreshDialogClickListener2(BrandPurchaseObserver activity, String expectedTag) {
        this.activity = activity;
        this.expectedTag = expectedTag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any tag other than the one matched here falls to the back-press branch.
        if (this.expectedTag.equals(ApiResponse4.decode(""))) {
            this.activity.activity.startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
        } else {
            this.activity.activity.onBackPressed();
        }
    }
}
