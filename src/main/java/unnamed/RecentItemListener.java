/*
 * Handles taps in RecentFragment's recent-contacts list. A row tap strips separators from the
 * phone number and passes it, with the name, to the hosting BrandGiftContactActivity. A favorite
 * tap derives a registration flag and asks the fragment to check the receiver at that position.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftContactActivity;
import com.selrora.bizzeropay.ui.brand.adapter.RecentAdapter;
import com.selrora.bizzeropay.ui.brand.model.Recent;

public class RecentItemListener implements RecentAdapter.AvailableListener {

    public final RecentFragment owner;

    public RecentItemListener(RecentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Recent item) {
        // The fragment must be attached to a BrandGiftContactActivity; otherwise the cast fails,
        // or activity is null when detached.
        BrandGiftContactActivity activity = (BrandGiftContactActivity) owner.getActivity();
        String phoneNo = DateUtils.stripSeparators(item.getPhone()) ;
        activity.selectContact(phoneNo, item.getName());
    }

    @Override
    public void onFavoriteClick(Recent item, int position) {

        // Picks one of two flag values depending on whether the item's current flag equals a
        // decoded constant. A null getRegYn throws NullPointerException.
        String regYn = item.getRegYn().equals(Analytics.decodeString("")) ? "" : EndpointProxy.decodeString("") ;

        owner.requestReceiverCheck(item.getPhone(), regYn, position) ;

    }
}
