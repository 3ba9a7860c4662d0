/*
 * Dialog click listener that calls the gift box send activity's onBackPressed for any button index
 * it receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

public class GiftBoxSendClickListener implements DialogInterface.OnClickListener {
   public final GiftBoxSendActivity activity;

   public GiftBoxSendClickListener(GiftBoxSendActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.activity.onBackPressed();
   }
}
