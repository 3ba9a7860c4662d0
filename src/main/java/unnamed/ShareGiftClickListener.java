/*
 * Debounced click handler that builds share text and opens the system chooser for a send intent
 * that carries it. The text joins the gift's member name, the activity's gift data (brand name,
 * formatted price and message) and decoded separators. Any exception while building or launching
 * is printed, and the click is dropped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

import java.text.DecimalFormat;

public class ShareGiftClickListener extends DebouncedClickListener {
    public final GiftBoxSendActivity activity;
    public final TxResponseMessage gift;

    @Override
    public void onDebouncedClick(View view) {
        try {
            String giftPrice = "";
            // An empty price leaves the price part empty. Otherwise the price must parse as an
            // int, and a parse failure goes to the catch block.
            if (!GiftBoxSendActivity.getGiftData(this.activity).getPrice().isEmpty()) {
                // The parsed int is widened to long for DecimalFormat.format.
                giftPrice = new DecimalFormat(BiometricHelper.decodeString("")).format((long) Integer.parseInt(GiftBoxSendActivity.getGiftData(this.activity).getPrice()));
            }
            String shareMsg = new StringBuilder()
                    .insert(0, this.gift.getMemberName())
                    .append(ActionRequest.decodeString(""))
                    .append(GiftBoxSendActivity.getGiftData(this.activity).getBrandName())
                    .append(giftPrice)
                    .append(BiometricHelper.decodeString(""))
                    .append(GiftBoxSendActivity.getGiftData(this.activity).getGiftMsg())
                    .append(ActionRequest.decodeString(""))
                    .toString();
            // The intent's action, extra key and MIME type all come from decoded constants.
            Intent sendIntent = new Intent();
            sendIntent.setAction(BiometricHelper.decodeString(""));
            sendIntent.putExtra(ActionRequest.decodeString(""), shareMsg);
            sendIntent.setType(BiometricHelper.decodeString(""));
            // Passing a null title leaves the chooser with the system's default title.
            this.activity.startActivity(Intent.createChooser(sendIntent, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShareGiftClickListener(GiftBoxSendActivity activity, TxResponseMessage gift) {
        this.activity = activity;
        this.gift = gift;
    }
}
