/*
 * When an index is selected in the gift box send list, starts GiftBoxSendActivity with that item's
 * code and title as extras.
 */
package unnamed;

import android.content.Intent;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;

public class GiftItemClickListener implements IndexSelectionListener {
    public final GiftBoxSendFragment fragment;

    public GiftItemClickListener(GiftBoxSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int position) {
        // The fragment must be attached to an activity, because both building the intent and
        // launching it go through getActivity().
        Intent intent = new Intent(fragment.getActivity(), GiftBoxSendActivity.class);
        intent.putExtra("BRAND_GIFT_BOX_DETAIL_SRNO", GiftBoxSendFragment.getItems(fragment).get(position).getCode());
        intent.putExtra("BRAND_GIFT_BOX_DETAIL_BGC_TYPE", GiftBoxSendFragment.getItems(fragment).get(position).getTitle());
        // Request code 8705 identifies this launch in the host activity's result handling, not the
        // fragment's.
        fragment.getActivity().startActivityForResult(intent, 8705);
    }
}
