/*
 * Debounced click handler on the gift send screen that reveals a cancel confirmation panel and
 * wires its two buttons. Three cases exist: a gift type matching the Security.decodeString value,
 * or an empty buy order id, shows the have-gift panel, and any other buy order id shows the
 * purchase-gift panel. Each click sets the listeners again, and setOnClickListener replaces any
 * listener attached by an earlier click.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

import org.json.JSONException;

public class GiftSendButtonListener extends DebouncedClickListener {
    public final GiftBoxSendActivity activity;
    public final GiftReceiveMessage receiveMessage;

    public GiftSendButtonListener(GiftBoxSendActivity activity, GiftReceiveMessage receiveMessage) {
        this.activity = activity;
        this.receiveMessage = receiveMessage;
    }

    @Override
    public void onDebouncedClick(View v) {
        try {
            LinearLayout layoutCancelHaveGift;
            LinearLayout layoutCancelPurchaseGift;
            // The gift type is checked first, so for this type the buy order id is never read.
            if (Security.decodeString("").equals(GiftBoxSendActivity.getBgcType(activity))) {
                layoutCancelHaveGift = activity.findViewById(R.id.layout_cancel_have_gift);
                layoutCancelHaveGift.setVisibility(View.VISIBLE);

                // Cancel gets HideLayoutClickListener here, while the empty-order branch below
                // uses HideLayoutClickListener2 on the same button.
                activity.findViewById(R.id.txt_cancel).setOnClickListener(
                        new HideLayoutClickListener(this, layoutCancelHaveGift));

                activity.findViewById(R.id.txt_complete).setOnClickListener(
                        new GiftBoxSendOnClickListener(this, layoutCancelHaveGift));
            } else {
                // An empty or null buy order id sends the flow to the have-gift panel even when
                // the type differs.
                if (TextUtils.isEmpty(receiveMessage.getBuyOrderId())) {
                    layoutCancelHaveGift = activity.findViewById(R.id.layout_cancel_have_gift);
                    layoutCancelHaveGift.setVisibility(View.VISIBLE);

                    activity.findViewById(R.id.txt_cancel).setOnClickListener(
                            new HideLayoutClickListener2(this, layoutCancelHaveGift));

                    activity.findViewById(R.id.txt_complete).setOnClickListener(
                            new GiftBoxSendOnClickListener(this, layoutCancelHaveGift));

                } else {
                    // A non-empty buy order id uses the purchase-gift panel, whose reject buttons
                    // are wired instead of cancel and complete.
                    layoutCancelPurchaseGift = activity.findViewById(R.id.layout_cancel_purchase_gift);
                    layoutCancelPurchaseGift.setVisibility(View.VISIBLE);

                    // HideViewListener only sets this panel to GONE.
                    activity.findViewById(R.id.txt_reject_to_cancel).setOnClickListener(
                            new HideViewListener(this, layoutCancelPurchaseGift));

                    activity.findViewById(R.id.txt_reject_to_complete).setOnClickListener(
                            new GiftBoxSendClickAction(this, layoutCancelPurchaseGift));
                }
            }
        } catch (JSONException e) {
            // Only getBuyOrderId can throw here, before any panel is shown, so a failed read
            // leaves the screen unchanged.
            e.printStackTrace();
        }
    }
}
