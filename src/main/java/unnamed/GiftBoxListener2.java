/*
 * Handles clicks in a ReceiveListFragment's received-gift list. The action button shows the gift
 * box activity's ignore view. An item click fills the fragment's message, title and subtitle from
 * that item and requests the gift. The detail button opens the receive screen for a result.
 */
package unnamed;

import android.content.Intent;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;
import com.selrora.bizzeropay.ui.gift.GiftBoxReceiveActivity;
import com.selrora.bizzeropay.ui.gift.adapter.ReceiveListAdapter;

import java.text.DecimalFormat;

public class GiftBoxListener2 implements ReceiveListAdapter.Receivelistener {

    public final ReceiveListFragment host;

    @Override
    public void onActionClick(int position) {
        ((GiftBoxActivity) host.getActivity()).showIgnoreView(new ReceiveWaitAction(this, position));
    }

    @Override
    public void onItemClick(int pos) {
        // 클릭 이벤트
        host.message = host.allItems.get(pos).getMemo();

        // Price stays empty when the amount is empty, and a non-numeric amount makes parseInt
        // throw.
        String price = "";
        if (!host.allItems.get(pos).getAmount().isEmpty()) {
            int amount = Integer.parseInt(host.allItems.get(pos).getAmount());
            DecimalFormat formatter = new DecimalFormat(ApiResponse6.decodeString((Object) ""));
            price = formatter.format(amount);
        }

        // The title is the sender name, a separator string and then the formatted price.
        host.title = host.allItems.get(pos).getSenderName() +  StringPool.decodeString((Object) "") + price;
        host.subtitle =  host.allItems.get(pos).getGiftType();

        host.requestGift(host.allItems.get(pos), "");
    }

    @Override
    public void onDetailClick(int position) {
        Intent intent = new Intent(host.getActivity(), GiftBoxReceiveActivity.class);
        intent.putExtra("BRAND_GIFT_BOX_DETAIL_SRNO", host.allItems.get(position).getOrderId());
        intent.putExtra("BRAND_GIFT_BOX_DETAIL_BGC_TYPE", host.allItems.get(position).getMemo());
        // startActivityForResult is called on the activity, so the result with request code 8706
        // returns to the activity's onActivityResult.
        host.getActivity().startActivityForResult(intent, 8706);
    }

    public GiftBoxListener2(ReceiveListFragment host) {
        this.host = host;
    }
}
