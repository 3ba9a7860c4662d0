/*
 * On a debounced click, builds share text from the member name in the transaction response and the
 * gift data held by GiftBoxSendActivity, then starts an activity with that text as an extra. Any
 * exception while building the text or launching is caught and printed, so a failure leaves the
 * screen unchanged.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

import java.text.DecimalFormat;

public class GiftShareClickListener extends DebouncedClickListener {
    public final GiftBoxSendActivity activity;
    public final TxResponseMessage txResponse;

    public GiftShareClickListener(GiftBoxSendActivity activity, TxResponseMessage txResponse) {
        this.activity = activity;
        this.txResponse = txResponse;
    }

    @Override
    public void onDebouncedClick(View view) {
        try {
            String giftPrice;

            // An empty price string skips formatting and adds nothing to the text. A non-numeric
            // price makes parseInt throw NumberFormatException, which the catch below handles.
            if (!GiftBoxSendActivity.getGiftData(activity).getPrice().isEmpty()) {
                int price = Integer.parseInt(GiftBoxSendActivity.getGiftData(activity).getPrice());
                DecimalFormat priceFormat = new DecimalFormat(StatusResponse.decodeText((Object) ""));
                // The integer price is formatted with the DecimalFormat pattern before it is
                // joined into the share text.
                giftPrice = priceFormat.format((price));
            } else giftPrice = "";
            // The pieces are joined in this order: member name, separator, brand name, formatted
            // price, separator, gift message, and a closing piece.
            String shareText = txResponse.getMemberName() + TextCipher.xorDecode("") + GiftBoxSendActivity.getGiftData(activity).getBrandName() + giftPrice + StatusResponse.decodeText((Object) "") + GiftBoxSendActivity.getGiftData(activity).getGiftMsg() + TextCipher.xorDecode("");

            Intent shareIntent = new Intent(StatusResponse.decodeText((Object) ""), Uri.parse(TextCipher.xorDecode("") + ""));
            shareIntent.putExtra(StatusResponse.decodeText((Object) ""), shareText);
            // The intent is built from an action and a URI instead of a target class, so Android
            // chooses which app handles it.
            activity.startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
